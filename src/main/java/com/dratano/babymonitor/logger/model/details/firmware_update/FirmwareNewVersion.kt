/*
 * Gson model holding one string, read and written under JSON key "newVersion".
 */
package com.dratano.babymonitor.logger.model.details.firmware_update

import com.google.gson.annotations.SerializedName

data class FirmwareNewVersion(
    @SerializedName("newVersion")
    val newVersion: String
)
