package com.dratano.babymonitor.data.model

/**
 * Sealed, so a when over DataEntityParam can cover these three cases exhaustively without an else
 * branch.
 */
sealed class DataEntityParam {
    data class DorelNotificationUpdatedFw(
        val djdUserId: String,
        val cameraSerial: String,
        val newVersion: String,
        val updateDate: Long,
        val deviceToken: String
    ) : DataEntityParam()

    data class Events(
        val dorelToken: String,
        val seconds: Long,
        val deviceTokenId: String,
        val djgUserId: String,
        val pageOffset: Int,
        val startTime: Long,
        val productNo: String,
        val maxCount: Int
    ) : DataEntityParam()
    /**
     * Unlike Events, seconds here is an Int rather than a Long.
     */
    data class EventPreview(
        val cameraProductNo: String,
        val accessToken: String,
        val seconds: Int,
        val requestStorageUrls: Boolean,
        val pageOffset: Int,
        val startTime: Long,
        val type: String,
        val maxCount: Int
    ) : DataEntityParam()
}
