package com.dratano.babymonitor.data.model

import java.io.InputStream

// Nested data entity classes, which wrap Firebase token updates, baby moment videos, video bytes,
// local video URIs, APU info and device properties.
sealed class DataEntity {
    data class FirebaseTokenUpdated(
        val deviceTokenId: String,
        val email: String,
        val isPasswordChanged: Boolean,
        val fullName: String? = "",
        val isEmailVerified: String,
        val messageCode: Int = 0,
        val message: String = "",
    ) : DataEntity()

    /**
     * cameraProductNo is mutable and part of equals and hashCode, so changing it breaks lookups in
     * hashed collections.
     */
    data class BabyMomentVideo(
        var cameraProductNo: String,
        val utcTimeSec: Long,
        val url: String,
        val messageCode: Int = 0,
        val message: String = "",
    ) : DataEntity()

    /**
     * This class never reads or closes the stream, so the receiver must consume and close it;
     * equality compares the stream by reference.
     */
    data class VideoBytes(
        val inputStream: InputStream,
        val contentLength: Long,
    ) : DataEntity()

    data class BabyMomentLocalVideoUri(
        val productSerialNo: String,
        val startTime: Long,
        val uri: String,
    ) : DataEntity()

    data class ApuInfo(
        val serialNo: String,
        val batteryLevel: String,
        val onlineStatus: String,
    ) : DataEntity()

    data class DeviceProperty(
        val messageId: String,
        val property: TekDeviceProperty,
    ) : DataEntity()

}
