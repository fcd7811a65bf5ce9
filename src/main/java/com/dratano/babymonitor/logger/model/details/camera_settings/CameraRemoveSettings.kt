/*
 * Gson-mapped holder carrying only the serial number of a camera to remove.
 */
package com.dratano.babymonitor.logger.model.details.camera_settings

import com.google.gson.annotations.SerializedName

class CameraRemoveSettings(
    @SerializedName("Camera serial number")
    val cameraSerialNo: String,
)
