package com.dratano.babymonitor.logger.model.details.livestream

import com.google.gson.annotations.SerializedName

/**
 * Hold information about thumbnail in livestream list
 *
 * @param serialNumber camera serial number
 * @param thumbnailType type of the thumbnail
 * @param description describe the status of the thumbnail
 */
data class ThumbnailInfo(
    @SerializedName("serialNumber")
    val serialNumber: String,
    @SerializedName("thumbnailType")
    val thumbnailType: String,
    @SerializedName("description")
    val description: String = ""
)
