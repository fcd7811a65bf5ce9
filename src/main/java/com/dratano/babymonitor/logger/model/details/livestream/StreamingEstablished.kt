/*
 * Holds the statistics of one established livestream and regroups them into a list of key-value
 * maps. Gson reads and writes the class through the @SerializedName keys. toSingleDetailObject
 * reads the same properties back out under those identical keys, split into seven maps grouped by
 * topic: device, session counters, video codec, audio codec, packet and network figures, decoder
 * counters, and timings. Both views use only the immutable constructor properties, so no call
 * order is needed.
 */
package com.dratano.babymonitor.logger.model.details.livestream

import com.google.gson.annotations.SerializedName

/**
 * Only connectionTime and streamingToStartTime are Float; the other 32 properties are Strings, so
 * counters such as videoPktLost are carried as text. Two properties differ from their JSON key:
 * sessionDurationMs is written as sessionDuration, and vlcNetworkCachingValue as
 * vlcNetworkCaching.
 */
data class StreamingEstablished(
    @SerializedName("connectionTime")
    val connectionTime: Float,
    @SerializedName("serialNumber")
    val serialNumber: String,
    @SerializedName("videoQuality")
    val videoQuality: String,
    @SerializedName("networkConnectionType")
    val networkConnectionType: String,
    @SerializedName("totalLivestreamStops")
    val totalLivestreamStops: String,
    @SerializedName("livestreamAttempt")
    val livestreamAttempt: String,
    @SerializedName("freezeDetections")
    val freezeDetections: String,
    @SerializedName("sessionDuration")
    val sessionDurationMs: String,
    @SerializedName("currentLivestreamDuration")
    val currentLivestreamDuration: String,
    @SerializedName("vlcLivestreamStops")
    val vlcLivestreamStops: String,
    @SerializedName("manualLivestreamStops")
    val manualLivestreamStops: String,
    @SerializedName("successfulAttemps")
    val successfulAttemps: String,
    @SerializedName("connectionType")
    val connectionType: String,
    @SerializedName("vlcNetworkCaching")
    val vlcNetworkCachingValue: String,
    @SerializedName("videoCodec")
    val videoCodec: String,
    @SerializedName("resolution")
    val resolution: String,
    @SerializedName("framerate")
    val framerate: String,
    @SerializedName("audioCodec")
    val audioCodec: String,
    @SerializedName("sampleRate")
    val sampleRate: String,
    @SerializedName("videoPktJitter")
    val videoPktJitter: String,
    @SerializedName("videoPktLost")
    val videoPktLost: String,
    @SerializedName("videoPktLossRate")
    val videoPktLossRate: String,
    @SerializedName("audioPktJitter")
    val audioPktJitter: String,
    @SerializedName("audioPktLost")
    val audioPktLost: String,
    @SerializedName("audioPktLossRate")
    val audioPktLossRate: String,
    @SerializedName("streamingToStartTime")
    val streamingToStartTime: Float,
    @SerializedName("demuxBytes")
    val demuxBytes: String,
    @SerializedName("demuxBitrate")
    val demuxBitrate: String,
    @SerializedName("videoDecodedBlocks")
    val videoDecodedBlocks: String,
    @SerializedName("videoDisplayedPictures")
    val videoDisplayedPictures: String,
    @SerializedName("videoLostPictures")
    val videoLostPictures: String,
    @SerializedName("audioDecodedBlocks")
    val audioDecodedBlocks: String,
    @SerializedName("audioPlayedBuffers")
    val audioPlayedBuffers: String,
    @SerializedName("audioLostBuffers")
    val audioLostBuffers: String,
) {

    // Each of the 34 properties lands in exactly one map, under its JSON key rather than its
    // Kotlin name. A new constructor property therefore also needs an entry here, or it will
    // appear in Gson's output but not in this list. The return type is List<Any> because the first
    // six maps hold Strings and the last holds Floats.
    fun toSingleDetailObject(): List<Any> {
        // Both the order of the maps and the order of keys inside each map are fixed, since
        // Kotlin's mapOf keeps insertion order. For example, the fourth element is always the
        // audio map, with audioCodec before sampleRate.
        return arrayListOf(
            mapOf("serialNumber" to serialNumber, "networkConnectionType" to networkConnectionType, "videoQuality" to videoQuality),
            mapOf(
                "successfulAttemps" to successfulAttemps,
                "manualLivestreamStops" to manualLivestreamStops,
                "freezeDetections" to freezeDetections,
                "livestreamAttempt" to livestreamAttempt,
                "vlcLivestreamStops" to vlcLivestreamStops,
                "totalLivestreamStops" to totalLivestreamStops,
                "currentLivestreamDuration" to currentLivestreamDuration,
                "sessionDuration" to sessionDurationMs
            ),
            mapOf( "videoCodec" to videoCodec, "resolution" to resolution, "framerate" to framerate,),
            mapOf( "audioCodec" to audioCodec, "sampleRate" to sampleRate),
            mapOf(
                "vlcNetworkCaching" to vlcNetworkCachingValue,
                "audioPktLossRate" to audioPktLossRate,
                "connectionType" to connectionType,
                "videoPktLossRate" to videoPktLossRate,
                "audioPktLost" to audioPktLost,
                "videoPktJitter" to videoPktJitter,
                "videoPktLost" to videoPktLost,
                "audioPktJitter" to audioPktJitter
            ),
            mapOf("audioLostBuffers" to audioLostBuffers, "audioDecodedBlocks" to audioDecodedBlocks, "demuxBytes" to demuxBytes, "demuxBitrate" to demuxBitrate, "videoDisplayedPictures" to videoDisplayedPictures, "videoDecodedBlocks" to videoDecodedBlocks, "audioPlayedBuffers" to audioPlayedBuffers, "videoLostPictures" to videoLostPictures),
            mapOf( "connectionTime" to connectionTime, "streamingToStartTime" to streamingToStartTime),
        )
    }

}
