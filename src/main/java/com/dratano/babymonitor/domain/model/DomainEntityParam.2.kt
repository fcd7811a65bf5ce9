package com.dratano.babymonitor.domain.model

// Nested parameter classes for account verification, resending a verification code,
// and requesting a token.
sealed class DomainEntityParam {

    /**
     * Being sealed, a when over DomainEntityParam must handle all three subclasses to be
     * exhaustive.
     */
    data class Verification(
        val email: String,
        val productCode: String,
        val verificationCode: String,
        val verificationCodeType: String,
        val deviceToken: String
    ) : DomainEntityParam()

    data class ResendCode(
        val email: String,
        val verificationCodeType: String,
        val language: String,
        val productCode: String
    ) : DomainEntityParam()

    /**
     * The generated toString covers every property, so logging a TokenParam prints password and
     * clientSecret.
     */
    data class TokenParam(
        val email: String,
        val password: String,
        val clientId: String,
        val clientSecret: String,
        val grantType: String,
        val scope: String
    ) : DomainEntityParam()
}
