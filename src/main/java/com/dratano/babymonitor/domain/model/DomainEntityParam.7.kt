package com.dratano.babymonitor.domain.model

/**
 * Sealed, so a when over these params needs no else branch; every new request type must be added
 * in this file.
 */
sealed class DomainEntityParam {

    data class UpdateApuSettings(
        val djgUserId: String,
        val productCode: String,
        val productSerialNo: String,
        val parentSerialNo: String,
        val parentId: String,
        val tekAccessToken: String?,
        val deviceToken: String,
        val productUserSettings: DeviceEntity.ApuUserSettings
    ) : DomainEntityParam()

    data class UpdateCameraWifi(
        val djdUserId: String,
        val pairedProductId: String,
        val wifiName: String,
        val deviceToken: String
    ) : DomainEntityParam()

    /**
     * Holds both oldDeviceToken and deviceToken, so one value carries the token being replaced and
     * its replacement.
     */
    data class FirebaseToken(
        val djdUserId: String, val oldDeviceToken: String,
        val productCode: String, val deviceToken: String,
        val deviceOs: String, val deviceOsVersion: String,
        val deviceType: String, val language: String,
        val deviceTokenId: String
    ) : DomainEntityParam()

}
