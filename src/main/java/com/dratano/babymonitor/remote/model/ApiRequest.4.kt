package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so every request type is declared here and a when over ApiRequest must cover each one;
 * adding a subclass breaks such expressions until they handle it.
 */
sealed class ApiRequest {
    /**
     * Gson takes JSON keys from SerializedName, not property names, so properties can be renamed
     * but the key strings must stay as the server expects.
     */
    data class FirmwareStatus(
        @SerializedName("djguserid") val djdUserId: String,
        @SerializedName("productserialno") val cameraSerial: String
    ) : ApiRequest()

    data class ManualFirmwareStatus(
        @SerializedName("djguserid") val djdUserId: String,
        @SerializedName("productserialno") val cameraSerial: String,
        @SerializedName("fwversion") val requestedVersion: String
    ) : ApiRequest()

    data class DorelNotificationUpdatedFw(
        @SerializedName("djguserid") val djdUserId: String,
        @SerializedName("productserialno") val cameraSerial: String,
        @SerializedName("newversion") val newVersion: String,
        @SerializedName("updatedate") val updateDate: Long,
        @SerializedName("devicetoken") val deviceToken: String
    ) : ApiRequest()

    data class InviteMember(
        @SerializedName("djguserid") val userId: String,
        @SerializedName("email") val email: String,
        @SerializedName("devicetoken") val deviceToken: String,
        @SerializedName("productlist") val productList: List<DeviceRole>,
        @SerializedName("language") val language: String
    ) : ApiRequest()

    /**
     * Sent as one element of InviteMember's productlist, pairing a serial with its role code.
     */
    data class DeviceRole(
        @SerializedName("productserialno") val serialNo: String,
        @SerializedName("djgrolecode") val role: String
    ) : ApiRequest()

    data class UpdateMember(
        @SerializedName("djguserid") val userId: String,
        @SerializedName("email") val email: String,
        @SerializedName("devicetoken") val deviceToken: String,
        @SerializedName("productlist") val productList: List<DeviceRoleUpdate>,
        @SerializedName("language") val language: String
    ) : ApiRequest()
}
