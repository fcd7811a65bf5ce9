package com.dratano.babymonitor.domain.model

/**
 * Sealed, so a when over these params can be exhaustive; adding a subclass breaks every such when
 * lacking an else branch.
 */
sealed class DomainEntityParam {

    /**
     * value is always a String, so callers must encode non-text properties as text.
     */
    data class UpdateTekDeviceProperty(
        val deviceId: String,
        val paramName: String,
        val value: String
    ) : DomainEntityParam()

    data class DeprovisionMonitor(
        val productSerialNumber: String,
        val userId: String,
        val language: String
    ) : DomainEntityParam()

    data class PrivacyPreference(
        val type: String,
        val agree: Boolean,
        val userId: String,
        val email: String,
        val appVersion: String,
        val language: String,
        val uniqueDeviceNumber: String
    ) : DomainEntityParam()

    data class LegalNotice(
        val userId: String,
        val email: String,
        val uniqueDeviceNumber: String,
        val appVersion: String,
        val language: String
    ) : DomainEntityParam()


}
