/*
 * Wraps a screen name for Gson, serialized under the capitalized key ScreenName.
 */
package com.dratano.babymonitor.logger.model.details

import com.google.gson.annotations.SerializedName

data class ScreenName(
    @SerializedName("ScreenName")
    val screenName: String
)
