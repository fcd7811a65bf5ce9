/*
 * Key names and type values found in push message data maps.
 */
package com.dratano.babymonitor.push_notifications

const val TYPE = "type"
const val TYPE_VALUE = "typevalue"

const val TYPE_UPDATE_FIRMWARE_AVAILABLE = "UPDATEFIRMWARE"
const val TYPE_APU_SETTINGS_CHANGED = "APU Settings changed"
const val MESSAGE = "message"
