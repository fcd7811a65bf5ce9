package com.dratano.babymonitor.remote.model

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

sealed class ApiRequest {

    data class ChangePassword(
        @SerializedName("djguserid")
        val djdUserId: String,
        @SerializedName("currentpassword")
        val currentPassword: String,
        @SerializedName("newpassword")
        val newPassword: String,
        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()

    /**
     * The default expression runs per instance, so each request gets its own empty JsonArray, and
     * Gson writes "storage": [] instead of omitting the key.
     */
    data class BabyMomentVideo(
        @SerializedName("djguserid")
        val djdUserId: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("starttime")
        val startTime: Long,
        @SerializedName("tekaccesstoken")
        val tekToken: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("storage")
        val storage: JsonArray = JsonArray()
    ) : ApiRequest()

    /**
     * From here on the keys are camelCase, such as userId, unlike the lowercase djguserid keys
     * above.
     */
    data class DeprovisionMonitor(
        @SerializedName("productSerialNumber")
        val productSerialNumber: String,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("language")
        val language: String
    ) : ApiRequest()

    data class PrivacyPreference(
        @SerializedName("type")
        val type: String,
        @SerializedName("agree")
        val agree: Boolean,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("appVersion")
        val appVersion: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("uniqueDeviceNumber")
        val uniqueDeviceNumber: String
    ) : ApiRequest()

    data class LegalNotice(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("uniqueDeviceNumber")
        val uniqueDeviceNumber: String,
        @SerializedName("appVersion")
        val appVersion: String,
        @SerializedName("language")
        val language: String
    ) : ApiRequest()

}
