package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName

/**
 * JSON field names come from the SerializedName keys, so renaming a Kotlin property leaves the
 * payload unchanged.
 */
sealed class ApiRequest {

    /**
     * Keys here are all lowercase; the type defaults to "VEREMAIL" unless the caller passes
     * another.
     */
    data class Verification(
        @SerializedName("email") val email: String,
        @SerializedName("productcode") val productCode: String,
        @SerializedName("verificationcode") val verificationCode: String,
        @SerializedName("verificationcodetype") val verificationCodeType: String = "VEREMAIL",
        @SerializedName("devicetoken") val deviceToken: String,
    ) : ApiRequest()

    /**
     * This default is "PWDEMAIL", unlike the "VEREMAIL" default in Verification.
     */
    data class ResendVerification(
        @SerializedName("email") val email: String,
        @SerializedName("verificationcodetype") val verificationCodeType: String = "PWDEMAIL",
        @SerializedName("language") val language: String,
        @SerializedName("productcode") val productCode: String
    ) : ApiRequest()

    /**
     * These keys are camelCase, e.g. "productCode" rather than "productcode".
     */
    data class RegistrationBody(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("saltKey") val saltKey: String,
        @SerializedName("productCode") val productCode: String,
        @SerializedName("deviceToken") val deviceToken: String,
        @SerializedName("deviceOs") val deviceOs: String,
        @SerializedName("deviceOsVersion") val deviceOsVersion: String,
        @SerializedName("deviceType") val deviceType: String,
        @SerializedName("deviceName") val deviceName: String,
        @SerializedName("termsAndConditions") val termsAndConditions: Boolean,
        @SerializedName("language") val language: String,
        @SerializedName("appVersion") val appVersion: String,
        @SerializedName("uniqueDeviceNumber") val uniqueDeviceNumber: String
    ) : ApiRequest()
}
