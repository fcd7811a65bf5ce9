/*
 * Gson model of three strings: serialName maps to JSON "serialNumber", next to "currentVersion"
 * and "maxAvailableVersion", with versions kept as text.
 */
package com.dratano.babymonitor.logger.model.details.firmware_update

import com.google.gson.annotations.SerializedName

data class FirmwareVersionsMax(
    @SerializedName("serialNumber")
    val serialName: String,
    @SerializedName("currentVersion")
    val currentVersion: String,
    @SerializedName("maxAvailableVersion")
    val maxAvailableVersion: String
)
