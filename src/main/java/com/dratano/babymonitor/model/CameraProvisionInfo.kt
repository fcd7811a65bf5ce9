/*
 * Bundles a camera's name, serial number, status, owner flag and Role into one value.
 */
package com.dratano.babymonitor.model

import com.dratano.babymonitor.enums.Role

data class CameraProvisionInfo(
    val cameraName: String,
    val serialNumber: String,
    val cameraStatus: String,
    val isCurrentUserOwner: Boolean,
    val role: Role
)
