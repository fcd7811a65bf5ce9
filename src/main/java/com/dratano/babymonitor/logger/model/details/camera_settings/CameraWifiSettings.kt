/*
 * Gson-mapped camera serial number with the Wi-Fi network name, under space-containing JSON keys.
 */
package com.dratano.babymonitor.logger.model.details.camera_settings

import com.google.gson.annotations.SerializedName

class CameraWifiSettings(
    @SerializedName("Camera serial number")
    val cameraSerialNo: String,
    @SerializedName("Wifi name")
    val wifiName: String
)
