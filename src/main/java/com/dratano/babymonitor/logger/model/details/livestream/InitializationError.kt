package com.dratano.babymonitor.logger.model.details.livestream

import com.google.gson.annotations.SerializedName

/**
 * Model of error during livestream initialization event
 *
 * @param error description of the cause of the error during initialization
 * @param livestreamInfo holds information about the livestream
 */
data class InitializationError(
    @SerializedName("error")
    val error: String,
    @SerializedName("livestream_info")
    val livestreamInfo: LivestreamInfo
)
