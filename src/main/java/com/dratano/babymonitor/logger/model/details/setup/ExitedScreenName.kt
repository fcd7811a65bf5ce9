/*
 * Holds one screen name that Gson writes under the ExitedScreenName key.
 */
package com.dratano.babymonitor.logger.model.details.setup

import com.google.gson.annotations.SerializedName

internal data class ExitedScreenName(
    @SerializedName("ExitedScreenName")
    val exitedScreenName: String,
)
