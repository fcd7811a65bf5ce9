/*
 * Wraps one reason string, which Gson maps to the RetryConnectAPUReason key, spelled with a
 * capitalized APU.
 */
package com.dratano.babymonitor.logger.model.details.apu

import com.google.gson.annotations.SerializedName

data class RetryConnectApuReasonDetails(
    @SerializedName("RetryConnectAPUReason")
    val retryConnectApuReason: String
)
