package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo

/**
 * Sealed, so a `when` over ApiResponse subtypes can be exhaustive without an else branch.
 */
sealed class ApiResponse {

    data class CamerasList(
        @SerializedName("Status") val status : String = "",
        @SerializedName("Sendnotification") val sendNotification : Boolean = false,
        @SerializedName("Accessprovidedby") val accessProvidedBy : String = "",
        @SerializedName("Accesssince") val accessSince : Long = 0,
        @SerializedName("Cameraauthkey") val cameraAuthKey : String = "",
        @SerializedName("Displayimage") val displayImage : String = "",
        @SerializedName("Displayname") val displayName : String = "",
        @SerializedName("CydeniaInfo") val cydeniaInfo : String = "",
        @SerializedName("APUDevices") val apuDevices : List<ApuDevice>? = null,
        @SerializedName("Productfirmwareversion") val productFirmwareVersion : String = "",
        @SerializedName("WifiName") val wifiName : String = "",
        @SerializedName("Djguserid") val djgUserId : String = "",
        @SerializedName("Active") val active : Boolean = false,
        @SerializedName("CydeniaUserId") val cydeniaUserId : String = "",
        @SerializedName("Productcode") val productCode : String = "",
        @SerializedName("Productuserid") val productUserId : String = "",
        @SerializedName("CydeniaPassword") val cydeniaPassword : String = "",
        @SerializedName("Productserialno") val productSerialNo : String = "",
        @SerializedName("Djgrolecode") val djgRoleCode : String = "",
        @SerializedName("Pairedproductid") val pairedProductId : String = "",
        var productUserSettings : UserSettings? = null,

        @SerializedName("messageCode") override val messageCode : Int = 0,
        @SerializedName("message") override val message : String = "",
    ) : ApiResponse(), ErrorInfo {

        // This override is not regenerated, so add new properties here by hand.
        override fun toString() = "CamerasList(status=$status, sendNotification=$sendNotification, accessProvidedBy=$accessProvidedBy, accessSince=$accessSince, cameraAuthKey=$cameraAuthKey, displayImage=$displayImage, displayName=$displayName, cydeniaInfo=$cydeniaInfo, apuDevices=$apuDevices, productFirmwareVersion=$productFirmwareVersion, wifiName=$wifiName, djgUserId=$djgUserId, active=$active, cydeniaUserId=$cydeniaUserId, productCode=$productCode, productUserId=$productUserId, cydeniaPassword=$cydeniaPassword, productSerialNo=$productSerialNo, djgRoleCode=$djgRoleCode, pairedProductId=$pairedProductId, productUserSettings=$productUserSettings, messageCode=$messageCode, message=$message)"
    }
}
