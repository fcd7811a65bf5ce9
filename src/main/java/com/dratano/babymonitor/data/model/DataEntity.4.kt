package com.dratano.babymonitor.data.model

/**
 * Sealed, so a when over DataEntity can be exhaustive without an else branch.
 */
sealed class DataEntity {

    /**
     * equals and hashCode include the var properties, so changing a token or settings alters the
     * hash of an instance held in a set or map key.
     */
    data class DeviceCamera(
        val status: String,
        val sendNotification: Boolean,
        val accessProvidedBy: String,
        val accessSince: Long,
        val cameraAuthKey: String,
        val displayImage: String,
        val displayName: String,
        val productFirmwareVersion: String,
        val wifiName: String,
        val djgUserId: String,
        val active: Boolean,
        val cydeniaUserId: String,
        val productCode: String,
        val productUserId: String,
        val cydeniaPassword: String,
        val productSerialNo: String,
        val djgRoleCode: String,
        val pairedProductId: String,
        val cydeniaInfo: String,
        val messageCode: Int = 0,
        val message: String = "",
        var productUserSettings: String?,
        var tekCameraInfo: String? = "",
        var tekToken: String? = "",
        var tekTokenExpiresAt: Long = 0L,
        var isCurrentUserOwner: Boolean = false,
    ) : DataEntity()
}
