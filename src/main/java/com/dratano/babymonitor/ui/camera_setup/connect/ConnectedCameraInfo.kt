/*
 * Pairs a camera device with whether its firmware version passed validation.
 */
package com.dratano.babymonitor.ui.camera_setup.connect

import com.dratano.babymonitor.domain.model.DeviceEntity

data class ConnectedCameraInfo(
    val camera: DeviceEntity.DeviceCamera,
    val isFirmwareVersionValid: Boolean
)
