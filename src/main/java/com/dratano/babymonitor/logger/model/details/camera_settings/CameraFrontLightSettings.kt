/*
 * Gson-mapped camera serial number with a front light on/off flag, under space-containing JSON
 * keys.
 */
package com.dratano.babymonitor.logger.model.details.camera_settings

import com.google.gson.annotations.SerializedName

class CameraFrontLightSettings(
    @SerializedName("Camera serial number")
    val cameraSerialNo: String,
    @SerializedName("Is front light on")
    val isFrontLightOn: Boolean
)
