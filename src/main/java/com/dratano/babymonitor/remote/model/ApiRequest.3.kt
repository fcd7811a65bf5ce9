package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName

sealed class ApiRequest {
    /**
     * verificationCodeType is always "PWDEMAIL" unless the caller overrides it.
     */
    data class ResetPassword(
        @SerializedName("email")
        val email: String,
        @SerializedName("verificationcode")
        val verificationCode: String,
        @SerializedName("verificationcodetype")
        val verificationCodeType: String = "PWDEMAIL",
        @SerializedName("password")
        val password: String,
        @SerializedName("devicetoken")
        val deviceToken: String
    ) : ApiRequest()

    /**
     * Serial numbers go out as a JSON array; an empty list sends [].
     */
    data class UserCameraStatus(
        @SerializedName("language")
        val language: String,
        @SerializedName("djguserid")
        val djguserid: String,
        @SerializedName("productserialnos")
        val productSerialNumbers: List<String>
    ) : ApiRequest()

    /**
     * The "productusersetting" field reuses the response model ApiResponse.UserSettings, so any
     * change to that class also changes this request body. displayImage is sent as "Default"
     * unless the caller sets it.
     */
    data class AddCamera(
        @SerializedName("displayname")
        val displayName: String,
        @SerializedName("tekaccesstoken")
        val tekaccessToken: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("djguserid")
        val djgUserId: String,
        @SerializedName("tekauthkey")
        val tekAuthKey: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("devicetoken")
        val deviceToken: String,
        @SerializedName("wifiname")
        val wifiName: String,
        @SerializedName("productusersetting")
        val userSettings: ApiResponse.UserSettings,
        @SerializedName("displayimage")
        val displayImage: String = "Default",
        @SerializedName("productcode")
        val productCode: String
    ) : ApiRequest()

    data class AddApu(
        @SerializedName("djguserid")
        val djgUserId: String,
        @SerializedName("productserialno")
        val productSerialNo: String,
        @SerializedName("parentserialno")
        val parentSerialNo: String,
        @SerializedName("parentid")
        val parentId: String,
        @SerializedName("tekaccesstoken")
        val tekAccessToken: String,
        @SerializedName("productcode")
        val productCode: String
    ) : ApiRequest()
}
