/*
 * Builds a one-off snapshot of livestream diagnostics from the counters and timestamps in a
 * LivestreamStatisticsTracker and the track, stats and size data of a VlcPlayer. It derives four
 * groups in turn: session timing and counts, codec and format details, connection and packet
 * figures, and decoder counters. Each value is turned into display text here, and missing player
 * data falls back to dashes or zeros.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics

import com.dratano.babymonitor.ext.formatWithoutTimeZone
import com.dratano.babymonitor.ext.valueOrDefault
import com.dratano.babymonitor.ext.valueWithZeroOrDefault
import com.dratano.babymonitor.ui.advance_settings.statistics.model.ConnectionStatistics
import com.dratano.babymonitor.ui.advance_settings.statistics.model.DecoderStatistics
import com.dratano.babymonitor.ui.advance_settings.statistics.model.LivestreamStatistics
import com.dratano.babymonitor.ui.advance_settings.statistics.model.MediaPlayerStatistics
import com.dratano.babymonitor.ui.advance_settings.statistics.model.SessionStatistics
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.player.ConnectionTypeCaching
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.player.VlcPlayer
import org.videolan.libvlc.Media
import java.util.Date

/**
 * The clock is read once per call, so both durations are measured against the same instant.
 */
fun getLivestreamStatistics(
    livestreamStatisticsTracker: LivestreamStatisticsTracker,
    vlcPlayer: VlcPlayer
): LivestreamStatistics {
    val currentTimestamp = System.currentTimeMillis()

    // Elapsed milliseconds are wrapped in a Date and printed with an HH:mm:ss pattern, so 90 000
    // ms appears as 00:01:30 when no zone offset is applied.
    val sessionDuration = currentTimestamp
        .minus(livestreamStatisticsTracker.sessionStartTimeMs)
        .let { Date(it) }
        .formatWithoutTimeZone("HH:mm:ss")

    val livestreamAttempts = livestreamStatisticsTracker.connectionAttempts.toString()

    // A start time of zero or below means no connection has been recorded yet; it is replaced by
    // the current time, so the difference is 0 and the duration reads as zero.
    val currentLivestreamDuration = currentTimestamp
        .minus(livestreamStatisticsTracker.lastLivestreamConnectionStartMs.takeIf { it > 0 } ?: currentTimestamp)
        .let { Date(it) }
        .formatWithoutTimeZone("HH:mm:ss")

    val vlcLivestreamStops = livestreamStatisticsTracker.vlcLivestreamsStops.toString()

    // Total stops add the manual and VLC counts, e.g. 2 manual plus 3 VLC gives 5.
    val totalLivestreamStops = (livestreamStatisticsTracker.manualLivestreamStop +
            livestreamStatisticsTracker.vlcLivestreamsStops).toString()

    val freezeDetections = livestreamStatisticsTracker.freezeDetection.toString()

    val sessionStatistics = with(livestreamStatisticsTracker) {
        SessionStatistics(
            sessionDurationMs = sessionDuration,
            livestreamAttempt = livestreamAttempts,
            currentLivestreamDuration = currentLivestreamDuration,
            totalLivestreamStops = totalLivestreamStops,
            freezeDetections = freezeDetections,
            vlcLivestreamStops = vlcLivestreamStops,
            manualLivestreamStops = manualLivestreamStop.toString(),
            successfulAttemps = successAttemps.toString()
        )
    }

    val mediaPlayer = vlcPlayer.mediaPlayer

    // Track 1 decides the layout: a video track there keeps video at 1, any other track moves video to 0
    val videoTrackIndex = mediaPlayer.media
        ?.getTrack(1)
        ?.let {
            if (it is Media.VideoTrack) 1 else 0
        } ?: 0

    // xor with 1 flips the index, so audio takes whichever of 0 and 1 video did not: video 1 gives
    // audio 0, and video 0 gives audio 1.
    val audioTrackIndex = videoTrackIndex.xor(1)

    // The safe cast leaves the track null when the chosen index holds another track type.
    val videoTrack = mediaPlayer.media
        ?.getTrack(videoTrackIndex) as? Media.VideoTrack

    val audioTrack = mediaPlayer.media
        ?.getTrack(audioTrackIndex) as? Media.AudioTrack

    // Resolution prefers the player's visible size, then the track size, then 0, giving 0x0 when
    // neither is known. Multiplying by 1.0f forces float division for the frame rate, so 30000
    // over 1001 yields about 29.97 instead of 29.
    val mediaPlayerStatistics = MediaPlayerStatistics(
        videoCodec = videoTrack?.codec.valueOrDefault("-"),

        resolution = "${vlcPlayer.visibleWidth ?: videoTrack?.width.valueOrDefault(0)}" +
                "x${vlcPlayer.visibleHeight ?: videoTrack?.height.valueOrDefault(0)}",

        frameRate = (videoTrack?.frameRateNum.valueOrDefault(0) * 1.0f
                / videoTrack?.frameRateDen.valueWithZeroOrDefault(1)).toString(),

        audioCodec = audioTrack?.codec.valueOrDefault("-"),

        audioSampleRate = audioTrack?.rate.valueOrDefault(0).toString()
    )

    // %.1f keeps one decimal in the default locale, so a loss rate of 2.36 becomes 2.4, possibly
    // with a comma as separator.
    val connectionStatistics = with(livestreamStatisticsTracker) {
        with(vlcPlayer) {
            ConnectionStatistics(
                connectionType = connectionType,

                vlcNetworkCachingValue = ConnectionTypeCaching
                    .from(connectionType)
                    .cachingValue.toString(),

                videoPktLossRate = String.format("%.1f",
                    livestreamStatisticsTracker.videoPktLostRate),
                videoPktJitter = livestreamStatisticsTracker.videoPktJitter.toString(),
                videoPktLost = livestreamStatisticsTracker.videoPktLost.toString(),

                audioPktLossRate = String.format("%.1f",
                    livestreamStatisticsTracker.audioPktLostRate),
                audioPktJitter = livestreamStatisticsTracker.audioPktJitter.toString(),
                audioPktLost = livestreamStatisticsTracker.audioPktLost.toString()
            )
        }
    }

    val mediaStats = vlcPlayer.media?.stats

    // Read bytes are divided by 1000 with integer division, so 1999 shows as 1, while the bitrate
    // is scaled by 8000; when the media has no stats, every decoder figure becomes 0.
    val decoderStatistics = DecoderStatistics(
        demuxBytes = (mediaStats?.demuxReadBytes.valueOrDefault(0) / 1000).toString(),
        demuxBitrate = (mediaStats?.demuxBitrate.valueOrDefault(0) * 8000).toString(),

        videoDecodedBlocks = mediaStats?.decodedVideo.valueOrDefault(0).toString(),
        videoDisplayedPictures = mediaStats?.displayedPictures.valueOrDefault(0).toString(),
        videoLostPictures = mediaStats?.lostPictures.valueOrDefault(0).toString(),

        audioDecodedBlocks = mediaStats?.decodedAudio.valueOrDefault(0).toString(),
        audioPlayedBuffers = mediaStats?.playedAbuffers.valueOrDefault(0).toString(),
        audioLostBuffers = mediaStats?.lostAbuffers.valueOrDefault(0).toString()
    )



    return (LivestreamStatistics(
        sessionStatistics, mediaPlayerStatistics,
        connectionStatistics,  decoderStatistics)
            )
}
