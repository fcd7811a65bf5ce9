/*
 * Gson-mapped camera serial number with a video quality setting, kept as free text.
 */
package com.dratano.babymonitor.logger.model.details.camera_settings

import com.google.gson.annotations.SerializedName

class CameraVideoSettings(
    @SerializedName("Camera serial number")
    val cameraSerialNo: String,
    @SerializedName("Video quality")
    val videoQuality: String
)
