/*
 * Wraps one reason string, which Gson reads and writes under the ManualSetupReason key.
 */
package com.dratano.babymonitor.logger.model.details.apu

import com.google.gson.annotations.SerializedName

data class ManualSetupReasonDetails(
    @SerializedName("ManualSetupReason")
    val manualSetupReason: String
)
