/*
 * Gson payload recording whether the cell usage setting is enabled.
 */
package com.dratano.babymonitor.logger.model.details.account_settings

import com.google.gson.annotations.SerializedName

data class CellUsageLog(
    @SerializedName("isEnabled")
    val isEnabled: Boolean
)
