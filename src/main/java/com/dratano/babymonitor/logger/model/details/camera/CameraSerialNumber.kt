/*
 * Single-field Gson data class holding a camera serial number under key "serialNumber".
 */
package com.dratano.babymonitor.logger.model.details.camera

import com.google.gson.annotations.SerializedName

data class CameraSerialNumber(
    @SerializedName("serialNumber")
    val serialNumber : String,
)
