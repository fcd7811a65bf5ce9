/*
 * Gson model holding one string under the spaced JSON key "Current FW update status".
 */
package com.dratano.babymonitor.logger.model.details.firmware_update

import com.google.gson.annotations.SerializedName

data class CurrentFwUpdateStatus(
    @SerializedName("Current FW update status")
    val updateStatus: String
)
