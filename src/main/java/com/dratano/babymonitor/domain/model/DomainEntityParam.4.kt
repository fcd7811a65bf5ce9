package com.dratano.babymonitor.domain.model

/**
 * Sealed, so every subtype is in this file and a when over DomainEntityParam can be exhaustive
 * without an else branch.
 */
sealed class DomainEntityParam {

    /**
     * This data class represents the parameter for retrieving the list of devices.
     */
    data class ListDevice constructor(
        val userId: String,
        val productCode: String,
        val deviceTokenId: String,
        val osType: String
    ) : DomainEntityParam()

    /**
     * This data class represents the parameters of a camera and the Wi-Fi network it uses.
     */

    data class CameraWifi(
        val wifiName: String,
        val camName: String,
        val camSerialNo: String,
        val camAuthKey: String,
        val language: String,
        val deviceToken: String,
        val cameraSettings: DeviceEntity.UserSettings
    ) : DomainEntityParam()


    /**
     * This data class represents the parameters for querying the status of cameras by serial number.
     */

    data class CameraStatus(
        val language: String,
        val djguserid: String,
        val productSerialNumbers: List<String>
    ) : DomainEntityParam()

    /**
     * This data class represents the parameter for adding a camera.
     */
    data class AddCamera constructor(
        val wifiName: String,
        val displayName: String,
        val language: String,
        val tekAuthKey: String,
        val productSerialNo: String,
        val deviceToken: String,
        val productCode: String,
        val displayImage: String = "Default"
    ) : DomainEntityParam() {
        /**
         * These are declared in the body, not the constructor, so equals, hashCode, toString and
         * copy ignore them, and a copy starts with them unset. Reading one before it is assigned
         * throws UninitializedPropertyAccessException.
         */
        lateinit var tekaccessToken: String
        lateinit var djgUserId: String
        lateinit var userSettings: DeviceEntity.UserSettings
    }

}
