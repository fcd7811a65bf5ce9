/*
 * Turns a connection status string into online or offline; only the exact string "online" counts
 * as online.
 */
package com.dratano.babymonitor.enums

enum class CameraConnectionStatus(val status: String) {
    ONLINE("online"),
    OFFLINE("offline");

    companion object {
        fun from(status: String?) = when (status) {
            ONLINE.status -> ONLINE
            else -> OFFLINE
        }
    }
}
