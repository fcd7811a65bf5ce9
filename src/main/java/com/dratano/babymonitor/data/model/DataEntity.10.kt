package com.dratano.babymonitor.data.model

import com.dratano.babymonitor.logger.model.ErrorInfo

/**
 * Sealed, so a when over DataEntity can be exhaustive without an else branch.
 */
sealed class DataEntity {
    data class DevicePropertyList(
        val messageId: String,
        val properties: List<TekDeviceProperty>
    ) : DataEntity()

    data class TekDeviceProperty(
        val createdAt: Long,
        val name: String,
        val updatedAt: Long,
        val syncCompletedAt: Long,
        val syncRequestedAt: Long,
        val type: String,
        val syncSuccessful: Int,
        val value: String
    ) : DataEntity()

    data class PrivacyType(
        val type: String,
        val agree: Boolean
    ) : DataEntity()

    /**
     * result defaults to empty yet stays nullable, so readers must handle both null and empty;
     * messageCode and message fulfil ErrorInfo.
     */
    data class PrivacyPreferences(
        val result: List<PrivacyType>? = emptyList(),
        override val messageCode: Int = 0,
        override val message: String = ""
    ) : DataEntity(), ErrorInfo
}
