/*
 * Pairs each device type with its lowercase type string.
 */
package com.dratano.babymonitor.enums

enum class TekDeviceType(val type: String) {
    CAMERA("camera"),
    APU("apu")
}
