package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo

/**
 * Sealed, so a `when` over responses can cover every subtype without an else branch.
 */
sealed class ApiResponse {

    /**
     * The list is nullable even with an empty default, so callers must still handle null.
     */
    data class TekDeviceData(
        @SerializedName("devices") val devices: List<TekDevice>? = emptyList(),
    ): ApiResponse()

    data class TekDevice (
        @SerializedName("status") val status: String,
        @SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
        @SerializedName("name") val name: String,
        @SerializedName("parentDeviceId") val parentDeviceId:String? = null,
        @SerializedName("identifier") val identifier: String,
        @SerializedName("type") val type: String,
    ): ApiResponse()

    /**
     * Every field has a default, so missing keys give "", false or 0. It also carries the
     * ErrorInfo messageCode and message. productSettings has no SerializedName and is a var, so it
     * can be set after parsing.
     */
    data class ApuDevice (
        @SerializedName("Djguserid") val userId: String = "",
        @SerializedName("Parentid") val parentId: String = "",
        @SerializedName("Active") val active: Boolean = false,
        @SerializedName("Productcode") val productCode: String = "",
        @SerializedName("Productserialno") val productSerialNo: String = "",
        var productSettings: ApuUserSettings? = null,
        @SerializedName("Parentserialno") val parentSerialNo: String = "",
        @SerializedName("Pairedproductid") val pairedProductId: String = "",
        @SerializedName("messageCode") override val messageCode: Int = 0,
        @SerializedName("message") override val message: String = ""
    ): ApiResponse(), ErrorInfo

    data class CameraFwInfo(
        @SerializedName("platform") val platform: String,
        @SerializedName("currentVersion") val currentVersion: String,
        @SerializedName("availableVersions") val availableVersions: List<String>,
    ): ApiResponse()

    data class PropertyCameraMinFw (
        @SerializedName("property") val property: CameraMinFw,
        @SerializedName("deviceId") val deviceId: String,
    ): ApiResponse()

}
