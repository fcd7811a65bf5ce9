/*
 * Gson-mapped camera serial number plus a background audio flag; the JSON keys contain spaces.
 */
package com.dratano.babymonitor.logger.model.details.camera_settings

import com.google.gson.annotations.SerializedName

class CameraBackgroundSettings(
    @SerializedName("Camera serial number")
    val cameraSerialNo: String,
    @SerializedName("Background audio enables")
    val backgroundAudio: Boolean
)
