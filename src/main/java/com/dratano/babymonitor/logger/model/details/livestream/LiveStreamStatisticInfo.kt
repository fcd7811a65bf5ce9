/*
 * Holds one snapshot of live-stream statistics, with device serial, video quality, stop and
 * attempt counters, codec details, packet jitter and loss, and demux and decoding figures, all as
 * strings. Gson fills or writes it through the `@SerializedName` keys. `toSingleDetailObject` then
 * splits the same values into six string maps in a fixed order. The maps reuse the JSON key names,
 * so renaming a Kotlin property changes neither the JSON nor the map output.
 */
package com.dratano.babymonitor.logger.model.details.livestream

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, so counts, durations and rates travel as text and are never
 * parsed here. Several properties differ from their JSON keys: `sessionDurationMs` is
 * "sessionDuration", `frameRate` is "framerate", `audioSampleRate` is "sampleRate" and
 * `vlcNetworkCachingValue` is "vlcNetworkCaching".
 */
data class LiveStreamStatisticInfo(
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
    // Live Video Stream
    // Video
    @SerializedName("videoCodec")
    val videoCodec: String,
    @SerializedName("resolution")
    val resolution: String,
    @SerializedName("framerate")
    val frameRate: String,
    // Audio
    @SerializedName("audioCodec")
    val audioCodec: String,
    @SerializedName("sampleRate")
    val audioSampleRate: String,
    // Connection
    @SerializedName("connectionType")
    val connectionType: String,
    @SerializedName("vlcNetworkCaching")
    val vlcNetworkCachingValue: String,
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
    // Demux
    @SerializedName("demuxBytes")
    val demuxBytes: String,
    @SerializedName("demuxBitrate")
    val demuxBitrate: String,
    // Video decoding:
    @SerializedName("videoDecodedBlocks")
    val videoDecodedBlocks: String,
    @SerializedName("videoDisplayedPictures")
    val videoDisplayedPictures: String,
    @SerializedName("videoLostPictures")
    val videoLostPictures: String,
    // Audio decoding:
    @SerializedName("audioDecodedBlocks")
    val audioDecodedBlocks: String,
    @SerializedName("audioPlayedBuffers")
    val audioPlayedBuffers: String,
    @SerializedName("audioLostBuffers")
    val audioLostBuffers: String,
) {
    // Builds the result by copying properties into six `mapOf` groups and appending them in the
    // order of the `add` calls below. A key renamed in `@SerializedName` must also be changed in
    // the matching map literal by hand.
    fun toSingleDetailObject(): List<Any> {
        // Typed as `Any` although every element added here is a `Map<String, String>`.
        val details = mutableListOf<Any>()
        // App Info
        val appInfoMap = mapOf<String, String>(
            "networkConnectionType" to networkConnectionType,
            "serialNumber" to serialNumber,
            "videoQuality" to videoQuality
        )
        // The order of the `add` calls fixes each group's index: 0 app info, 1 live-stream
        // counters, 2 video, 3 audio, 4 connection, 5 demux and decoding.
        details.add(appInfoMap)
        // Live Stream Info
        val liveStreamInfoMap = mapOf<String, String>(
            "totalLivestreamStops" to totalLivestreamStops,
            "livestreamAttempt" to livestreamAttempt,
            "freezeDetections" to freezeDetections,
            "sessionDuration" to sessionDurationMs,
            "currentLivestreamDuration" to currentLivestreamDuration,
            "vlcLivestreamStops" to vlcLivestreamStops,
            "manualLivestreamStops" to manualLivestreamStops,
            "successfulAttemps" to successfulAttemps,
        )
        // This map uses the key "sessionDuration", not the property name `sessionDurationMs`, so
        // it matches the JSON field.
        details.add(liveStreamInfoMap)
        // Video Info
        val liveStreamVideoInfoMap = mapOf<String, String>(
            "framerate" to frameRate,
            "resolution" to resolution,
            "videoCodec" to videoCodec,
        )
        // The "framerate" key is all lowercase, matching its serialized name rather than the
        // `frameRate` property.
        details.add(liveStreamVideoInfoMap)
        // Audio Info
        val liveStreamAudioInfoMap = mapOf<String, String>(
            "audioCodec" to audioCodec,
            "sampleRate" to audioSampleRate,
        )
        // The `audioSampleRate` value appears under the shorter key "sampleRate".
        details.add(liveStreamAudioInfoMap)
        // Connection Info
        val liveStreamConnectionInfoMap = mapOf<String, String>(
            "audioPktJitter" to audioPktJitter,
            "audioPktLossRate" to audioPktLossRate,
            "audioPktLost" to audioPktLost,
            "connectionType" to connectionType,
            "vlcNetworkCaching" to vlcNetworkCachingValue,
            "videoPktJitter" to videoPktJitter,
            "videoPktLossRate" to videoPktLossRate,
            "videoPktLost" to videoPktLost,
        )
        // The keys in this map are written alphabetically, and Kotlin's `mapOf` keeps that
        // insertion order when the map is iterated.
        details.add(liveStreamConnectionInfoMap)
        // Demux and Decoding Info
        val liveStreamDemuxInfoMap = mapOf<String, String>(
            "audioDecodedBlocks" to audioDecodedBlocks,
            "audioLostBuffers" to audioLostBuffers,
            "audioPlayedBuffers" to audioPlayedBuffers,
            "demuxBitrate" to demuxBitrate,
            "demuxBytes" to demuxBytes,
            "videoDecodedBlocks" to videoDecodedBlocks,
            "videoDisplayedPictures" to videoDisplayedPictures,
            "videoLostPictures" to videoLostPictures,
        )
        // Demux counters and both audio and video decoding counters share this one map instead of
        // separate groups.
        details.add(liveStreamDemuxInfoMap)
        // Always returns exactly six maps, in the same order on every call.
        return details
    }
}
