/*
 * Gson-mapped camera serial number with an integer speaker volume and a volume-enabled flag; the
 * JSON keys contain spaces.
 */
package com.dratano.babymonitor.logger.model.details.camera_settings

import com.google.gson.annotations.SerializedName

class CameraVolumeSettings(
    @SerializedName("Camera serial number")
    val cameraSerialNo: String,
    @SerializedName("Speaker volume")
    val speakerVolume: Int,
    @SerializedName("Volume enabled")
    val volumeEnabled: Boolean
)
