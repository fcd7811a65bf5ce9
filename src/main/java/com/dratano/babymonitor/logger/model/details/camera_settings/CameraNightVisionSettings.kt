/*
 * Gson-mapped camera serial number with a night vision setting, kept as free text.
 */
package com.dratano.babymonitor.logger.model.details.camera_settings

import com.google.gson.annotations.SerializedName

class CameraNightVisionSettings(
    @SerializedName("Camera serial number")
    val cameraSerialNo: String,
    @SerializedName("Night vision")
    val nightVision: String
)
