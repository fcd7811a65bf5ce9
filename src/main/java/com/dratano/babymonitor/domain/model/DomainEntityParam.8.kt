package com.dratano.babymonitor.domain.model

// Nested parameter types, among them those for device token deactivation,
// event deletion, local baby moment deletion and camera removal.
sealed class DomainEntityParam {
    /**
     * Being a subclass of a sealed class, a new case like this makes every exhaustive when
     * expression over DomainEntityParam stop compiling until it is handled.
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
        val productCode: String
    ) : DomainEntityParam()

    data class DeleteEvents(
        val djdUserId: String,
        val productSerialNo: String,
        val startTimeSec: Long,
        val endTimeSec: Long,
        val language: String,
        val devToken: String
    ) : DomainEntityParam()

    /**
     * As a data class, two requests with equal fields compare equal, so duplicates collapse in
     * sets or map keys.
     */
    data class DeleteLocalBabyMoment(
        val productSerialNo: String,
        val startTimeSec: Long,
        val type: String
    ) : DomainEntityParam()

    data class RemoveCamera(
        val djdUserId: String,
        val productCode: String,
        val productSerialNo: String,
        val tekAccessToken: String,
        val deviceToken: String
    ) : DomainEntityParam()
}
