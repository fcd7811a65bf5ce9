/*
 * Pairs the UI battery level and device status of one APU.
 */
package com.dratano.babymonitor.ui.apu_settings.models

data class ApuInfo(
    val batteryLevel: BatteryLevel,
    val deviceStatus: DeviceStatus
)
