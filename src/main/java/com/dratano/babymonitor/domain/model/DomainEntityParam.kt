package com.dratano.babymonitor.domain.model

/**
 * Sealed, so every subtype lives in this file and a when over it can be exhaustive without an
 * else.
 */
sealed class DomainEntityParam {

    /**
     * 계정 정보
     */
    data class SignUp(
        val email: String,
        val password: String,
        val saltKey: String,
        val productCode: String,
        val deviceToken: String,
        val deviceOs: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val termsAndConditions: Boolean,
        val language: String,
        val appVersion: String,
        val uniqueDeviceNumber: String
    ) : DomainEntityParam()

    /**
     * Unlike SignUp: no saltKey, termsAndConditions or uniqueDeviceNumber, and appVersion precedes
     * language, so pass arguments by name.
     */
    data class LogIn(
        val email: String,
        val password: String,
        val productCode: String,
        val deviceToken: String,
        val deviceOs: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val appVersion: String,
        val language: String
    ) : DomainEntityParam()
}
