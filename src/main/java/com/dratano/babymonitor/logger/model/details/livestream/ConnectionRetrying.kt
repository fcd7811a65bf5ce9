package com.dratano.babymonitor.logger.model.details.livestream

import com.google.gson.annotations.SerializedName

/**
 * Model of retrying connection event inside livestream session details
 *
 * @param baseInfo livestream statistic info
 * @param retryCount number of retries
 */
data class ConnectionRetrying(
    @SerializedName("baseInfo")
    val baseInfo: LiveStreamStatisticInfo,
    @SerializedName("retryCount")
    val retryCount: Int
)
