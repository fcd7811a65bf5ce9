/*
 * Pairs each camera status constant with its capitalised status string.
 */
package com.dratano.babymonitor.enums

enum class CameraStatus(val status: String) {
    ACTIVE("Active"),
    PENDING("Pending")
}
