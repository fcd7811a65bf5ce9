/*
 * Gson-mapped camera serial number with a sleep mode on/off flag, under space-containing JSON
 * keys.
 */
package com.dratano.babymonitor.logger.model.details.camera_settings

import com.google.gson.annotations.SerializedName

class CameraSleepModeSettings(
    @SerializedName("Camera serial number")
    val cameraSerialNo: String,
    @SerializedName("Is sleep mode on")
    val isSleepModeOn: Boolean
)
