package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo

/**
 * Sealed so a when over the response types is exhaustive.
 */
sealed class ApiResponse {
    data class CameraMinFw(
        @SerializedName("createdAt") val createdAt: Long,
        @SerializedName("name") val name: String,
        @SerializedName("updatedAt") val updatedAt: Long,
        @SerializedName("syncCompletedAt") val syncCompletedAt: Long,
        @SerializedName("syncRequestedAt") val syncRequestedAt: Long,
        @SerializedName("type") val type: String,
        @SerializedName("syncSuccessful") val syncSuccessful: Int,
        @SerializedName("value") val value: String
    ) : ApiResponse()

    /**
     * messageCode and message implement ErrorInfo.
     */
    data class CameraFwStatus(
        @SerializedName("djguserid") val djguserid: String,
        @SerializedName("devicestate") val devicestate: String,
        @SerializedName("messageCode") override val messageCode: Int,
        @SerializedName("message") override val message: String
    ) : ApiResponse(), ErrorInfo

    /**
     * The JSON keys differ from the property names, so renaming a property is harmless but the
     * SerializedName text must match the response. isUpdateAvailable and isDeviceAccessAvailable
     * are Strings while updateProgress is Boolean; severity alone may be null.
     */
    data class ManualFwUpdateStatus(
        @SerializedName("djguserid") val djguserid: String,
        @SerializedName("isUpdateAvailable") val isUpdateAvailable: String,
        @SerializedName("fwversion") val fwVersion: String,
        @SerializedName("showupdateprogress") val updateProgress: Boolean,
        @SerializedName("deviceaccessavailable") val isDeviceAccessAvailable: String,
        @SerializedName("productserialno") val productSerialNo: String,
        @SerializedName("productfwversion") val productFwVersion: String,
        @SerializedName("devicestate") val deviceState: String,
        @SerializedName("severity") val severity: String?,
        @SerializedName("messageCode") override val messageCode: Int,
        @SerializedName("message") override val message: String
    ) : ApiResponse(), ErrorInfo

    data class CustomerSupportInfo(
        @SerializedName("data") val data: String,
        @SerializedName("messageCode") override val messageCode: Int,
        @SerializedName("message") override val message: String
    ) : ApiResponse(), ErrorInfo

    /**
     * The defaults apply only when built from Kotlin; totalMembers has none, so Gson cannot use a
     * no-argument constructor and bypasses them.
     */
    data class MemberList(
        @SerializedName("MembersList") val members: List<Member> = emptyList(),
        @SerializedName("TotalMembers") val totalMembers: Int,
        @SerializedName("messageCode") override val messageCode: Int = 0,
        @SerializedName("message") override val message: String = ""
    ) : ApiResponse(), ErrorInfo

}
