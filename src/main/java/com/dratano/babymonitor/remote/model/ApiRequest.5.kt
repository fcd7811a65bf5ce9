package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName

sealed class ApiRequest {
    
    data class FirebaseToken(
        @SerializedName("djguserid") val djdUserId: String,
        @SerializedName("olddevicetoken") val oldDeviceToken: String,
        @SerializedName("productcode") val productCode: String,
        @SerializedName("devicetoken") val deviceToken: String,
        @SerializedName("deviceos") val deviceOs: String,
        @SerializedName("deviceosversion") val deviceOsVersion: String,
        @SerializedName("devicetype") val deviceType: String,
        @SerializedName("language") val language: String,
        @SerializedName("devicetokenid") val deviceTokenId: String
    ) : ApiRequest()

    data class DeviceRoleUpdate(
        @SerializedName("productserialno") val serialNo: String,
        @SerializedName("djgrolecode") val role: String,
        @SerializedName("action") val action: String,
    ) : ApiRequest()

    data class UserAcceptance(
        @SerializedName("djguserid") val djdUserId: String,
        @SerializedName("pairedproductid") val pairedProductId: String,
        @SerializedName("devicetoken") val deviceToken: String,
        @SerializedName("status") val status: String,
    ): ApiRequest()

    /**
     * These keys are camelCase, unlike the all-lowercase keys of the other requests. Keep each
     * class's casing as written.
     */
    data class DeactivateDeviceToken(
        @SerializedName("deviceToken") val deviceToken: String,
        @SerializedName("userId") val userId: String,
        @SerializedName("language") val language: String,
        @SerializedName("appVersion") val appVersion: String,
        @SerializedName("platform") val platform: String,
        @SerializedName("deviceOs") val deviceOs: String,
        @SerializedName("deviceOsVersion") val deviceOsVersion: String,
        @SerializedName("deviceType") val deviceType: String,
        @SerializedName("deviceName") val deviceName: String,
        @SerializedName("productCode") val productCode: String
    ) : ApiRequest()
}
