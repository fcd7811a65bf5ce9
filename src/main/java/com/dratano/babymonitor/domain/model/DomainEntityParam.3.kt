package com.dratano.babymonitor.domain.model

/**
 * Sealed, so a when over DomainEntityParam can list these three cases without an else, and adding
 * a case breaks such exhaustive whens at compile time.
 */
sealed class DomainEntityParam {

    data class DorelTokenParam(
        val email: String,
        val password: String,
        val clientId: String,
        val clientSecret: String,
        val grantType: String,
        val scope: String,
        val deviceToken: String,
        val deviceOs: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val deviceModel: String,
        val uniqueDeviceNumber: String,
        val appVersion: String,
        val deviceLanguage: String,
    ) : DomainEntityParam()

    /**
     * Bundles both token requests into one value.
     */
    data class TokenParams(
        val dorelTokenParam: DorelTokenParam,
        val tekTokenParam: TokenParam
    ) : DomainEntityParam()

    data class ResetPassword(
        val email: String,
        val verificationCode: String,
        val verificationCodeType: String,
        val password: String,
        val deviceToken: String
    ) : DomainEntityParam()
}
