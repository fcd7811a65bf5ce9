package com.dratano.babymonitor.data.model

// Parameter types for camera Wi-Fi updates, Firebase token updates and device token deactivation.
sealed class DataEntityParam {
    /**
     * Equality is by value: two params with the same four Strings compare equal.
     */
    data class UpdateCameraWifi(
        val djdUserId: String,
        val pairedProductId: String,
        val wifiName: String,
        val deviceToken: String
    ) : DataEntityParam()

    /**
     * oldDeviceToken and deviceToken are separate fields, and all nine are required non-null
     * Strings with no defaults.
     */
    data class FirebaseToken(
        val djdUserId: String,
        val oldDeviceToken: String,
        val productCode: String,
        val deviceToken: String,
        val deviceOs: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val language: String,
        val deviceTokenId: String
    ) : DataEntityParam()

    /**
     * Every field is required; none has a default.
     */
    data class DeactivateDeviceToken(
        val deviceToken: String,
        val userId: String,
        val language: String,
        val appVersion: String,
        val platform: String,
        val deviceOs: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val productCode: String,
    ) : DataEntityParam()
}
