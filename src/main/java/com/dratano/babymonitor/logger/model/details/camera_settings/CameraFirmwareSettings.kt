/*
 * Gson-mapped camera serial number with its firmware version string, under space-containing JSON
 * keys.
 */
package com.dratano.babymonitor.logger.model.details.camera_settings

import com.google.gson.annotations.SerializedName

class CameraFirmwareSettings(
    @SerializedName("Camera serial number")
    val cameraSerialNo: String,
    @SerializedName("Firmware version")
    val firmwareVersion: String
)
