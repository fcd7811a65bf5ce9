/*
 * Holds one snapshot of livestream connection metrics, with Gson mapping each property to the JSON
 * key in its SerializedName annotation. toSingleDetailObject regroups the same values into five
 * maps, and each of the 28 properties lands in exactly one map. Every metric is a String except
 * connectionTime, a Float, so callers must format numbers before building the object.
 */
package com.dratano.babymonitor.logger.model.details.livestream

import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their JSON keys: sessionDurationMs is written as sessionDuration
 * and vlcNetworkCachingValue as vlcNetworkCaching.
 */
data class ConnectionEstablished(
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
    val audioLostBuffers: String

) {

    /**
     * Groups the fields into ordered maps keyed by their serialized names.
     */
    fun toSingleDetailObject(): List<Any> {
        // Typed as Any so that the String-only maps and the mixed fifth map can share one list.
        val detailsList: MutableList<Any> = ArrayList()

        // mapOf keeps insertion order, so each map's keys come out in the order listed here, not
        // in declaration order.
        val firstObject: Map<String, String> = mapOf(
            "videoQuality" to videoQuality,
            "serialNumber" to serialNumber,
            "networkConnectionType" to networkConnectionType
        )

        // Keys here must match the SerializedName values exactly, spelling included, so both forms
        // use the same field names.
        val secondObject: Map<String, String> = mapOf(
            "totalLivestreamStops" to totalLivestreamStops,
            "sessionDuration" to sessionDurationMs,
            "vlcLivestreamStops" to vlcLivestreamStops,
            "freezeDetections" to freezeDetections,
            "livestreamAttempt" to livestreamAttempt,
            "currentLivestreamDuration" to currentLivestreamDuration,
            "manualLivestreamStops" to manualLivestreamStops,
            "successfulAttemps" to successfulAttemps
        )

        // Seven packet and caching counters, kept as the strings passed to the constructor without
        // parsing.
        val thirdObject: Map<String, String> = mapOf(
            "vlcNetworkCaching" to vlcNetworkCachingValue,
            "videoPktLossRate" to videoPktLossRate,
            "audioPktLost" to audioPktLost,
            "videoPktLost" to videoPktLost,
            "videoPktJitter" to videoPktJitter,
            "audioPktJitter" to audioPktJitter,
            "audioPktLossRate" to audioPktLossRate

        )
        // Decode, display and demux counters, again copied as strings.
        val fourthObject: Map<String, String> = mapOf(
            "videoDisplayedPictures" to videoDisplayedPictures,
            "videoLostPictures" to videoLostPictures,
            "videoDecodedBlocks" to videoDecodedBlocks,
            "audioPlayedBuffers" to audioPlayedBuffers,
            "demuxBitrate" to demuxBitrate,
            "demuxBytes" to demuxBytes,
            "audioDecodedBlocks" to audioDecodedBlocks,
            "audioLostBuffers" to audioLostBuffers
        )
        // Declared as Map<String, Any> because connectionTime stays a Float, so a JSON serializer
        // writes it as a number, for example 1.5, while connectionType stays a string.
        val fifthObject: Map<String, Any> = mapOf(
            "connectionTime" to connectionTime,
            "connectionType" to connectionType
        )

        // The order of these adds fixes the list positions: the first map is at index 0 and the
        // fifth is at index 4.
        detailsList.add(firstObject)
        detailsList.add(secondObject)
        detailsList.add(thirdObject)
        detailsList.add(fourthObject)
        detailsList.add(fifthObject)

        // Always returns five maps, and a new list is built on each call.
        return detailsList

    }
}
