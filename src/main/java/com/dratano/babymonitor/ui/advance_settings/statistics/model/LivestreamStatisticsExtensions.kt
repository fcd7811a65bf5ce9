/*
 * Turns a LivestreamStatistics snapshot plus caller-supplied context (serial number, video
 * quality, network connection type) into one of three logger entry types. Each function reads the
 * nested sessionStatistics, mediaPlayerStatistics, connectionStatistics and decoderStatistics
 * groups and copies their fields into a new entry without changing the receiver. The general entry
 * takes the connection type from connectionStatistics. The connection- and streaming-established
 * entries take the connection type and timing values from the caller. The connection-established
 * entry leaves out the media player fields, which the streaming-established entry includes.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics.model

import com.dratano.babymonitor.logger.model.details.livestream.ConnectionEstablished
import com.dratano.babymonitor.logger.model.details.livestream.LiveStreamStatisticInfo
import com.dratano.babymonitor.logger.model.details.livestream.StreamingEstablished

/**
 * Serial number, video quality and network connection type go into the entry unchanged. All other
 * values are read from the receiver's groups when this is called, so the entry reflects the
 * statistics at that moment.
 */
fun LivestreamStatistics.toLogEntry(
    serialNumber: String,
    videoQuality: String,
    networkConnectionType: String,
): LiveStreamStatisticInfo {

    // Named arguments tie each value to its parameter, so reordering these lines is harmless. A
    // new LiveStreamStatisticInfo parameter without a default would stop this from compiling until
    // a line is added here.
    return LiveStreamStatisticInfo(
        serialNumber = serialNumber,
        videoQuality = videoQuality,
        networkConnectionType = networkConnectionType,
        totalLivestreamStops = this.sessionStatistics.totalLivestreamStops,
        livestreamAttempt = this.sessionStatistics.livestreamAttempt,
        freezeDetections = this.sessionStatistics.freezeDetections,
        sessionDurationMs = this.sessionStatistics.sessionDurationMs,
        currentLivestreamDuration = this.sessionStatistics.currentLivestreamDuration,
        vlcLivestreamStops = this.sessionStatistics.vlcLivestreamStops,
        manualLivestreamStops = this.sessionStatistics.manualLivestreamStops,
        successfulAttemps = this.sessionStatistics.successfulAttemps,
        // Media Player Statistics
        videoCodec = this.mediaPlayerStatistics.videoCodec,
        resolution = this.mediaPlayerStatistics.resolution,
        frameRate = this.mediaPlayerStatistics.frameRate,
        audioCodec = this.mediaPlayerStatistics.audioCodec,
        audioSampleRate = this.mediaPlayerStatistics.audioSampleRate,
        // Connection Statistics
        connectionType = this.connectionStatistics.connectionType,
        vlcNetworkCachingValue = this.connectionStatistics.vlcNetworkCachingValue,
        videoPktJitter = this.connectionStatistics.videoPktJitter,
        videoPktLost = this.connectionStatistics.videoPktLost,
        videoPktLossRate = this.connectionStatistics.videoPktLossRate,
        audioPktJitter = this.connectionStatistics.audioPktJitter,
        audioPktLost = this.connectionStatistics.audioPktLost,
        audioPktLossRate = this.connectionStatistics.audioPktLossRate,
        // Decoder Statistics
        demuxBytes = this.decoderStatistics.demuxBytes,
        demuxBitrate = this.decoderStatistics.demuxBitrate,
        videoDecodedBlocks = this.decoderStatistics.videoDecodedBlocks,
        videoDisplayedPictures = this.decoderStatistics.videoDisplayedPictures,
        videoLostPictures = this.decoderStatistics.videoLostPictures,
        audioDecodedBlocks = this.decoderStatistics.audioDecodedBlocks,
        audioPlayedBuffers = this.decoderStatistics.audioPlayedBuffers,
        audioLostBuffers = this.decoderStatistics.audioLostBuffers
    )
}

/**
 * connectionTime and connectionType come from the caller rather than from connectionStatistics.
 * Media player fields are not passed, so this entry carries session, connection and decoder values
 * only.
 */
fun LivestreamStatistics.toConnectionEstablishedLogEntry(
    serialNumber: String,
    videoQuality: String,
    networkConnectionType: String,
    connectionType: String,
    connectionTime: Float
): ConnectionEstablished {
    // Arguments are positional, so their order must match the ConnectionEstablished constructor
    // exactly. The SessionStatistics values and the caller's strings are all String, so swapping
    // two of them still compiles but stores each value under the wrong field. connectionTime must
    // stay first and connectionType must stay after the session counters.
    return ConnectionEstablished(
        connectionTime,
        serialNumber,
        videoQuality,
        networkConnectionType,
        this.sessionStatistics.totalLivestreamStops,
        this.sessionStatistics.livestreamAttempt,
        this.sessionStatistics.freezeDetections,
        this.sessionStatistics.sessionDurationMs,
        this.sessionStatistics.currentLivestreamDuration,
        this.sessionStatistics.vlcLivestreamStops,
        this.sessionStatistics.manualLivestreamStops,
        this.sessionStatistics.successfulAttemps,
        connectionType,
        this.connectionStatistics.vlcNetworkCachingValue,
        this.connectionStatistics.videoPktJitter,
        this.connectionStatistics.videoPktLost,
        this.connectionStatistics.videoPktLossRate,
        this.connectionStatistics.audioPktJitter,
        this.connectionStatistics.audioPktLost,
        this.connectionStatistics.audioPktLossRate,
        this.decoderStatistics.demuxBytes,
        this.decoderStatistics.demuxBitrate,
        this.decoderStatistics.videoDecodedBlocks,
        this.decoderStatistics.videoDisplayedPictures,
        this.decoderStatistics.videoLostPictures,
        this.decoderStatistics.audioDecodedBlocks,
        this.decoderStatistics.audioPlayedBuffers,
        this.decoderStatistics.audioLostBuffers
    )
}


/**
 * Builds the same values as the connection-established entry, plus the five media player fields
 * and a second caller-supplied Float, streamingToStartTime.
 */
fun LivestreamStatistics.toStreamingEstablishedLogEntry(
    serialNumber: String,
    videoQuality: String,
    networkConnectionType: String,
    connectionType: String,
    connectionTime: Float,
    streamingToStartTime: Float
): StreamingEstablished {
    // Positional like the connection-established builder. The media player fields sit between
    // vlcNetworkCachingValue and the video packet jitter. streamingToStartTime sits between
    // audioPktLossRate and demuxBytes. Any insertion must follow the StreamingEstablished
    // parameter order, or same-typed values land in the wrong fields.
    return StreamingEstablished(
        connectionTime,
        serialNumber,
        videoQuality,
        networkConnectionType,
        this.sessionStatistics.totalLivestreamStops,
        this.sessionStatistics.livestreamAttempt,
        this.sessionStatistics.freezeDetections,
        this.sessionStatistics.sessionDurationMs,
        this.sessionStatistics.currentLivestreamDuration,
        this.sessionStatistics.vlcLivestreamStops,
        this.sessionStatistics.manualLivestreamStops,
        this.sessionStatistics.successfulAttemps,
        connectionType,
        this.connectionStatistics.vlcNetworkCachingValue,
        this.mediaPlayerStatistics.videoCodec,
        this.mediaPlayerStatistics.resolution,
        this.mediaPlayerStatistics.frameRate,
        this.mediaPlayerStatistics.audioCodec,
        this.mediaPlayerStatistics.audioSampleRate,
        this.connectionStatistics.videoPktJitter,
        this.connectionStatistics.videoPktLost,
        this.connectionStatistics.videoPktLossRate,
        this.connectionStatistics.audioPktJitter,
        this.connectionStatistics.audioPktLost,
        this.connectionStatistics.audioPktLossRate,
        streamingToStartTime,
        this.decoderStatistics.demuxBytes,
        this.decoderStatistics.demuxBitrate,
        this.decoderStatistics.videoDecodedBlocks,
        this.decoderStatistics.videoDisplayedPictures,
        this.decoderStatistics.videoLostPictures,
        this.decoderStatistics.audioDecodedBlocks,
        this.decoderStatistics.audioPlayedBuffers,
        this.decoderStatistics.audioLostBuffers
    )
}
