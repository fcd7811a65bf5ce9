/*
 * Gson payload pairing a serial number with an optional error, left null when omitted.
 */
package com.dratano.babymonitor.logger.model.details

import com.google.gson.annotations.SerializedName

data class SerialNumber(
    @SerializedName("serialNumber")
    val serialNumber: String,
    @SerializedName("error")
    val error: String? = null
)
