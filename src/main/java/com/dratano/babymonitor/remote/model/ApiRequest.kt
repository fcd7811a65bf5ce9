package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName

// Request bodies sent to the remote API.
sealed class ApiRequest {

    /**
     * Gson writes the annotated keys, which mirror OAuth 2.0 token request fields, so renaming
     * properties leaves the body unchanged.
     */
    data class Token(
        @SerializedName("username") val userName: String,
        @SerializedName("password") val password: String,
        @SerializedName("client_id") val clientId: String,
        @SerializedName("client_secret") val clientSecret: String,
        @SerializedName("grant_type") val grantType: String,
        @SerializedName("scope") val scope: String
    ) : ApiRequest()

    /**
     * These keys are lowercase without separators ("devicename"), unlike Token's snake_case; keep
     * them exact.
     */
    data class LogUser(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("devicename") val deviceName: String,
        @SerializedName("deviceos") val deviceOs: String,
        @SerializedName("deviceosversion") val deviceOsVersion: String,
        @SerializedName("devicetoken") val deviceToken: String,
        @SerializedName("devicetype") val deviceType: String,
        @SerializedName("productcode") val productCode: String,
        @SerializedName("appversion") val appVersion: String,
        @SerializedName("language") val language: String
    ) : ApiRequest()

}
