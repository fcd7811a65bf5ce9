package com.dratano.babymonitor.logger.model.details.livestream

import com.google.gson.annotations.SerializedName

/**
 * Holds information about the livestream
 *
 * @param deviceId ID of the device
 * @param videoQuality video quality of the stream
 * @param networkConnectionType network connection type
 */
data class LivestreamInfo(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("videoQuality")
    val videoQuality: String,
    @SerializedName("networkConnectionType")
    val networkConnectionType: String
)
