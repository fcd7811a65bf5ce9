/*
 * Holds one caller value that Gson writes under the HelpCaller key.
 */
package com.dratano.babymonitor.logger.model.details.setup

import com.google.gson.annotations.SerializedName

internal data class HelpCaller(
    @SerializedName("HelpCaller")
    val helpCaller: String,
)
