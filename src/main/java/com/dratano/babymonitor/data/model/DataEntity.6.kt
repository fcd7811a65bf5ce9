package com.dratano.babymonitor.data.model

import com.dratano.babymonitor.logger.model.ErrorInfo

/**
 * Sealed, so all subtypes live here and a when over DataEntity can be exhaustive without else.
 */
sealed class DataEntity {

    data class CameraFwInfo(
        val platform: String,
        val currentVersion: String,
        val availableVersions: List<String>,
    ) : DataEntity()

    data class CameraMinFw(
        val createdAt: Long,
        val name: String,
        val updatedAt: Long,
        val syncCompletedAt: Long,
        val syncRequestedAt: Long,
        val type: String,
        val syncSuccessful: Int,
        val value: String,
    ) : DataEntity()

    /**
     * Also an ErrorInfo, so it carries messageCode and message with the device state.
     */
    data class CameraFwStatus(
        val djguserid: String,
        val devicestate: String,
        override val messageCode: Int,
        override val message: String,
    ) : DataEntity(), ErrorInfo

    /**
     * Only severity is nullable; the availability flags are Strings, unlike isInProgress.
     */
    data class ManualFwUpdateStatus(
        val djguserid: String,
        val isUpdateAvailable: String,
        val fwVersion: String,
        val isInProgress: Boolean,
        val isDeviceAccessAvailable: String,
        val productSerialNo: String,
        val productFwVersion: String,
        val deviceState: String,
        val severity: String?,
        override val messageCode: Int,
        override val message: String,
    ) : DataEntity(), ErrorInfo
}
