package com.dratano.babymonitor.data.model

/**
 * Sealed, so a when expression covering these three variants needs no else branch, and adding a
 * variant breaks such expressions.
 */
sealed class DataEntityParam {
    data class DeprovisionMonitor(
        val productSerialNumber: String,
        val userId: String,
        val language: String
    ) : DataEntityParam()

    data class PrivacyPreference(
        val type: String,
        val agree: Boolean,
        val userId: String,
        val email: String,
        val appVersion: String,
        val language: String,
        val uniqueDeviceNumber: String
    ) : DataEntityParam()

    data class LegalNotice(
        val userId: String,
        val email: String,
        val uniqueDeviceNumber: String,
        val appVersion: String,
        val language: String
    ) : DataEntityParam()

}
