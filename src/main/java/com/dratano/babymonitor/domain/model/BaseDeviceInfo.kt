/*
 * Immutable record of six device and app strings; data-class equality compares all six fields.
 */
package com.dratano.babymonitor.domain.model

data class BaseDeviceInfo(
        val osType: String,
        val osVersion: String,
        val appVersion: String,
        val deviceType: String,
        val deviceName: String,
        val language: String
)
