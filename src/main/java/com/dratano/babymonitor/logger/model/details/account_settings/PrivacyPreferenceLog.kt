/*
 * Gson payload for one privacy preference: its type name and whether it is enabled.
 */
package com.dratano.babymonitor.logger.model.details.account_settings

import com.google.gson.annotations.SerializedName

data class PrivacyPreferenceLog(
    @SerializedName("preferenceType")
    val preferenceType: String,
    @SerializedName("isPreferenceEnabled")
    val isPreferenceEnabled: Boolean
)
