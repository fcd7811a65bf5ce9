/*
 * Gson model with two strings: serialName maps to JSON "serialNumber", and newVersion keeps its
 * own key.
 */
package com.dratano.babymonitor.logger.model.details.firmware_update

import com.google.gson.annotations.SerializedName

data class FirmwareTriggered(
    @SerializedName("serialNumber")
    val serialName: String,
    @SerializedName("newVersion")
    val newVersion: String
)
