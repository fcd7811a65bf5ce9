package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName

sealed class ApiRequest {

    /**
     * startutc and endutc carry times in seconds, not milliseconds.
     */
    data class RemoveAllEvents(
        @SerializedName("djguserid")
        val djdUserId: String,

        @SerializedName("productserialno")
        val productSerialNo: String,

        @SerializedName("startutc")
        val startTimeSec: Long,

        @SerializedName("endutc")
        val endTimeSec: Long,

        @SerializedName("language")
        val language: String,

        @SerializedName("devicetoken")
        val devToken: String
    ) : ApiRequest()

    data class RemoveCamera(
        @SerializedName("djguserid")
        val djdUserId: String,

        @SerializedName("productcode")
        val productCode: String,

        @SerializedName("productserialno")
        val productSerialNo: String,

        @SerializedName("tekaccesstoken")
        val tekAccessToken: String,

        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()

    /**
     * deviceOs defaults to "Android" when built from Kotlin, so callers need to pass only the
     * other six fields.
     */
    data class LogOutUser(
        @SerializedName("djguserid")
        val djdUserId: String,

        @SerializedName("devicetoken")
        val deviceToken: String,

        @SerializedName("productcode")
        val productCode: String,

        @SerializedName("deviceosversion")
        val deviceOsVersion: String,

        @SerializedName("devicetype")
        val deviceType: String,

        @SerializedName("devicename")
        val deviceName: String,

        @SerializedName("deviceos")
        val deviceOs: String = "Android"
    ) : ApiRequest()

    data class UpdateUserName(
            @SerializedName("djguserid")
            val djgUserid: String,

            @SerializedName("fullname")
            val fullName: String,

            @SerializedName("devicetoken")
            val deviceToken: String
    ) : ApiRequest()

    /**
     * Identifies the account by current email and password rather than by djguserid.
     */
    data class ChangeEmail(
        @SerializedName("email")
        val email: String,

        @SerializedName("newemail")
        val newEmail: String,

        @SerializedName("productcode")
        val productCode: String,

        @SerializedName("password")
        val password: String,

        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()
}
