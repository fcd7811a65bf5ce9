package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo

// Response types returned by the server: message codes and account, token and user details.
sealed class ApiResponse {

    /**
     * Because every field has a default, an empty object parses as message "" and code 0.
     */
    data class ResponseWithMessage(
        @SerializedName("message")
        override val message: String = "",
        @SerializedName("messageCode")
        override val messageCode: Int = 0
    ) : ApiResponse(), ErrorInfo


    /**
     * With no defaults, absent keys are not filled in with these values.
     */
    data class AccessKey(
        @SerializedName("data") val data: String,
        @SerializedName("messageCode") override val messageCode: Int,
        @SerializedName("message") override val message: String
    ) : ApiResponse(), ErrorInfo


    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor for Gson to
     * use, and absent keys keep these values. A body without messageCode therefore reads as 200.
     */
    data class Token(
        @SerializedName("access_token") val accessToken: String = "",
        @SerializedName("refresh_token") val refreshToken: String = "",
        @SerializedName("scope") val scope: String = "",
        @SerializedName("token_type") val tokenType: String = "",
        @SerializedName("expires_in") val expiresIn: Long = 0,

        @SerializedName("error_description") val errorDescription: String? = null,
        @SerializedName("error") val error: String? = null,
        @SerializedName("failedattempts") val failAttempts: Int = 0,

        @SerializedName("messageCode")
        override val messageCode: Int = 200,

        @SerializedName("message")
        override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    /**
     * Gson matches these mixed-case keys exactly, so each string must stay as the server spells
     * it. Only fullName is nullable. With no defaults, a missing key is not caught when parsing.
     */
    data class LogUser(
        @SerializedName("isMarketingAllowed") val isMarketingAllowed: Boolean,
        @SerializedName("isMarketingCanBeShown") val isMarketingCanBeShown: Boolean,
        @SerializedName("isTermsOfUseConsented") val isTermsOfUseConsented: Boolean,
        @SerializedName("isPrivacyPolicyConsented") val isPrivacyPolicyConsented: Boolean,

        @SerializedName("CydeniaUserId") val tekUserId: String,
        @SerializedName("devicetokenid") val deviceTokenId: String,
        @SerializedName("Email") val email: String,
        @SerializedName("ChangPWD") val changePwd: Boolean,
        @SerializedName("CydeniaPassword") val cydeniaPassword: String,
        @SerializedName("DJGUserId") val djdUserId: String,

        @SerializedName("messageCode")
        override val messageCode: Int,

        @SerializedName("EventsDeleteTime")
        val eventDeleteTime: Int,

        @SerializedName("DjgRoleCode") val djdRoleCode: String,

        @SerializedName("message")
        override val message: String,

        @SerializedName("IsEmailVerified") val isEmailVerify: Boolean,
        @SerializedName("Fullname") val fullName: String?
    ) : ApiResponse(), ErrorInfo

}
