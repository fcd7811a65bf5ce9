/*
 * Device connection states keyed by the id strings that DeviceStatus reuses. from maps an exact id
 * match to its constant, and null or anything else to UNKNOWN.
 */
package com.dratano.babymonitor.ui.apu_settings.models

enum class DomainDeviceStatus(val id: String) {
    ONLINE("online"),
    OFFLINE("offline"),
    UNKNOWN("unknown"),
    CHECKING("checking");

    companion object {
        fun from(id: String?): DomainDeviceStatus {
            return when {
                ONLINE.id == id -> ONLINE
                OFFLINE.id == id -> OFFLINE
                CHECKING.id == id -> CHECKING
                else -> UNKNOWN
            }
        }
    }
}
