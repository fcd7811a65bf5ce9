package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName

// Request bodies sent to the remote API.
sealed class ApiRequest {

    /**
     * "displayName" is the only camel-case key here. Keys are sent exactly as written.
     */
    data class UpdateCameraInfo(
        @SerializedName("djguserid")
        val djgUserId: String,
        @SerializedName("pairedproductid")
        val pairedProductId: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("displayimage")
        val displayImage: String = "",
        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()

    data class UpdateCameraSettings(
        @SerializedName("djguserid")
        val djgUserId: String,
        @SerializedName("pairedproductid")
        val pairedProductId: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("devicetoken")
        val deviceToken: String,
        @SerializedName("tekaccesstoken")
        val tekAccessToken: String,
        @SerializedName("productusersetting")
        val productUserSetting: ApiResponse.UserSettings
    ) : ApiRequest()

    /**
     * Uses the same "productusersetting" key as UpdateCameraSettings but with an ApuUserSettings
     * value, so the key alone does not say which settings shape the body carries.
     */
    data class UpdateApuSettings(
        @SerializedName("djguserid")
        val djgUserId: String,
        @SerializedName("productcode")
        val productCode: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("parentserialno")
        val parentSerialNo: String,
        @SerializedName("parentid")
        val parentId: String,
        @SerializedName("tekaccesstoken")
        val tekAccessToken: String,
        @SerializedName("devicetoken")
        val deviceToken: String,
        @SerializedName("productusersetting")
        val productUserSettings: ApiResponse.ApuUserSettings
    ) : ApiRequest()

    data class UpdateCameraWifi(
        @SerializedName("djguserid")
        val djdUserId: String,
        @SerializedName("pairedproductid")
        val pairedProductId: String,
        @SerializedName("wifiname")
        val wifiName: String,
        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()
}
