package com.dratano.babymonitor.data.model

/**
 * Sealed, so every subtype is declared in this file and a when over DataEntity can be exhaustive
 * without an else branch.
 */
sealed class DataEntity {

    /**
     * fullName is the only nullable field here.
     */
    data class User(
        val isMarketingAllowed: Boolean,
        val isMarketingCanBeShown: Boolean,
        val isTermsOfUseConsented: Boolean,
        val isPrivacyPolicyConsented: Boolean,
        val tekUserId: String,
        val deviceTokenId: String,
        val email: String,
        val changePwd: Boolean,
        val cydeniaPassword: String,
        val djdUserId: String,
        val eventDeleteTime: Int,
        val djdRoleCode: String,
        val isEmailVerify: Boolean,
        val fullName: String?,
        val messageCode: Int = 0,
        val message: String = ""
    ) : DataEntity()

    /**
     * Only the first six fields are required; the later ones have defaults and may be omitted.
     */
    data class Token(
        val accessToken: String,
        val refreshToken: String,
        val serverId: Int,
        val scope: String,
        val tokenType: String,
        val expiresAt: Long,
        val failAttempts: Int = 0,
        val errorDescription: String? = null,
        val messageCode: Int = 0,
        val message: String = ""
    ) : DataEntity()

    data class AccessKey(
        val type: Int,
        val key: String
    ) : DataEntity()

}
