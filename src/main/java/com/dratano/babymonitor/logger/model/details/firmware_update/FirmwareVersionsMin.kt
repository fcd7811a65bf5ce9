/*
 * Gson model of three strings: serialName maps to JSON "serialNumber", next to "currentVersion"
 * and "minVersion", with versions kept as text.
 */
package com.dratano.babymonitor.logger.model.details.firmware_update

import com.google.gson.annotations.SerializedName

data class FirmwareVersionsMin(
    @SerializedName("serialNumber")
    val serialName: String,
    @SerializedName("currentVersion")
    val currentVersion: String,
    @SerializedName("minVersion")
    val minVersion: String
)
