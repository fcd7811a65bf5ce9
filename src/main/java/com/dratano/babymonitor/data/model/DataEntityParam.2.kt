package com.dratano.babymonitor.data.model

// Nested parameter types for account verification, resending a verification code, and requesting a token.
sealed class DataEntityParam {
    /**
     * Equality compares all five fields, so differing deviceToken values make distinct params.
     */
    data class VerificationParam(
        val email: String,
        val productCode: String,
        val verificationCode: String,
        val verificationCodeType: String,
        val deviceToken: String
    ) : DataEntityParam()

    data class ResendCodeParam(
        val email: String,
        val verificationCodeType: String,
        val language: String,
        val productCode: String
    ) : DataEntityParam()

    /**
     * Generated toString and equals include every field, password and clientSecret too.
     */
    data class TokenParam(
        val email: String,
        val password: String,
        val clientId: String,
        val clientSecret: String,
        val grantType: String,
        val scope: String
    ) : DataEntityParam()
}
