/*
 * Wraps one reason string, which Gson writes under the ManualSetupOpenReason key.
 */
package com.dratano.babymonitor.logger.model.details.apu

import com.google.gson.annotations.SerializedName

data class ManualSetupOpenReasonDetails(
    @SerializedName("ManualSetupOpenReason")
    val manualSetupReason: String
)
