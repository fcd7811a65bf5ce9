package com.dratano.babymonitor.data.model

/**
 * Sealed, so every subtype lives in this file and a `when` over it can be exhaustive without an
 * else branch.
 */
sealed class DataEntityParam {
    data class RemoveCamera(
        val djdUserId: String,
        val productCode: String,
        val productSerialNo: String,
        val tekAccessToken: String,
        val deviceToken: String
    ) : DataEntityParam()

    data class DeleteEvents(
        val djdUserId: String,
        val productSerialNo: String,
        val startTimeSec: Long,
        val endTimeSec: Long,
        val language: String,
        val devToken: String
    ) : DataEntityParam()

    data class DeleteLocalBabyMoment(
        val productSerialNo: String,
        val startTimeSec: Long,
        val type: String
    ) : DataEntityParam()

    /**
     * isForceLogout takes part in equals and hashCode, so two requests differing only in it are
     * not equal.
     */
    data class LogOutUser(
        val djdUserId: String,
        val deviceToken: String,
        val productCode: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val isForceLogout: Boolean
    ) : DataEntityParam()
}
