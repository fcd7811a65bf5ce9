/*
 * Gson model holding one string under the spaced JSON key "Unordered FW update status".
 */
package com.dratano.babymonitor.logger.model.details.firmware_update

import com.google.gson.annotations.SerializedName

data class UnorderedFWUpdateStatus(
    @SerializedName("Unordered FW update status")
    val updateStatus: String
)
