/*
 * Drives a statistics screen that refreshes once per second. requestStatistics fires
 * onUpdateRequestedEvent and re-posts itself on a Handler, repeating until the screen closes or
 * the ViewModel is cleared. A LivestreamStatistics snapshot passed to onLivestreamStatisticsReady
 * is flattened into header and row list items and published through onStatisticsReadyEvent. The
 * handler is the shared state, and onCloseCLicked and onCleared both drop its pending callbacks,
 * which is what ends the polling loop.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics

import android.os.Handler
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.advance_settings.statistics.list.ItemStatisticHeader
import com.dratano.babymonitor.ui.advance_settings.statistics.list.ItemStatisticRow
import com.dratano.babymonitor.ui.advance_settings.statistics.model.LivestreamStatistics
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.utils.SingleLiveEvent

class StatisticsViewModel : ViewModel() {
    /**
     * Signals listeners to gather a fresh snapshot; it fires once per polling tick.
     */
    val onUpdateRequestedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Carries the finished list of headers and rows for display.
     */
    val onStatisticsReadyEvent: SingleLiveEvent<List<BaseListItem>> = SingleLiveEvent()
    val onCloseEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the ViewModel, so the
     * delayed polling callbacks run on that thread; creating it on a thread without a Looper
     * throws.
     */
    val handler = Handler()

    /**
     * Passing null removes every pending callback and message, so the next scheduled
     * requestStatistics never runs; this happens before the close event so that no update request
     * follows it.
     */
    fun onCloseCLicked() {
        handler.removeCallbacksAndMessages(null)
        onCloseEvent.call()
    }

    /**
     * The posted lambda holds this ViewModel, so clearing the handler here stops the loop when the
     * screen goes away without the close button.
     */
    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * Builds the list in a fixed order: five headers and 29 rows, 34 items in all, each row
     * pairing a string resource label with a preformatted value. Row order is set here rather than
     * by the model; for example, successful attempts come right after attempts and ahead of the
     * current livestream duration.
     */
    fun onLivestreamStatisticsReady(livestreamStatistics: LivestreamStatistics) {
        val statistics = mutableListOf<BaseListItem>()

        with(livestreamStatistics.sessionStatistics) {
            statistics.add(ItemStatisticHeader(R.string.statistics_session_statistics_header))
            statistics.add(ItemStatisticRow(
                R.string.statistics_session_duration, sessionDurationMs))
            statistics.add(ItemStatisticRow(
                R.string.statistics_livestream_attempt, livestreamAttempt))
            statistics.add(ItemStatisticRow(
                R.string.statistics_successful_attempt, successfulAttemps))
            statistics.add(ItemStatisticRow(
                R.string.statistics_current_livestream_duration, currentLivestreamDuration))
            statistics.add(ItemStatisticRow(
                R.string.statistics_manual_livestream_stops, manualLivestreamStops))
            statistics.add(ItemStatisticRow(
                R.string.statistics_vlc_livestream_stops, vlcLivestreamStops))
            statistics.add(ItemStatisticRow(
                R.string.statistics_total_livestream_stops, totalLivestreamStops))
            statistics.add(ItemStatisticRow(
                R.string.statistics_freeze_detections, freezeDetections))
        }

        // Media player fields are split under two headers, with three video rows followed by two
        // audio rows.
        with(livestreamStatistics.mediaPlayerStatistics) {
            statistics.add(ItemStatisticHeader(R.string.statistics_video_statistics_header))
            statistics.add(ItemStatisticRow(R.string.statistics_video_codec, videoCodec))
            statistics.add(ItemStatisticRow(R.string.statistics_resolution, resolution))
            statistics.add(ItemStatisticRow(R.string.statistics_framerate, frameRate))
            statistics.add(ItemStatisticHeader(R.string.statistics_audio_statistics_header))
            statistics.add(ItemStatisticRow(R.string.statistics_audio_codec, audioCodec))
            statistics.add(ItemStatisticRow(R.string.statistics_sample_rate, audioSampleRate))
        }

        with(livestreamStatistics.connectionStatistics) {
            statistics.add(ItemStatisticHeader(R.string.statistics_connection_statistics_header))
            statistics.add(ItemStatisticRow(R.string.statistics_connection_type, connectionType))
            statistics.add(ItemStatisticRow(
                R.string.statistics_vlc_network_caching, vlcNetworkCachingValue))
            statistics.add(ItemStatisticRow(R.string.statistics_video_pkt_loss_rate, videoPktLossRate))
            statistics.add(ItemStatisticRow(R.string.statistics_video_pkt_jitter, videoPktJitter))
            statistics.add(ItemStatisticRow(R.string.statistics_video_pkt_lost, videoPktLost))
            statistics.add(ItemStatisticRow(R.string.statistics_audio_pkt_loss_rate, audioPktLossRate))
            statistics.add(ItemStatisticRow(R.string.statistics_audio_pkt_jitter, audioPktJitter))
            statistics.add(ItemStatisticRow(R.string.statistics_audio_pkt_lost, audioPktLost))
        }

        with(livestreamStatistics.decoderStatistics) {
            statistics.add(ItemStatisticHeader(R.string.statistics_decoder_statistics_header))
            statistics.add(ItemStatisticRow(R.string.statistics_demux_bytes, demuxBytes))
            statistics.add(ItemStatisticRow(R.string.statistics_demux_bitrate, demuxBitrate))
            statistics.add(ItemStatisticRow(
                R.string.statistics_video_decoded_blocks, videoDecodedBlocks))
            statistics.add(ItemStatisticRow(
                R.string.statistics_video_displayed_pictures, videoDisplayedPictures))
            statistics.add(ItemStatisticRow(
                R.string.statistics_video_lost_pictures, videoLostPictures))
            statistics.add(ItemStatisticRow(R.string.statistics_audio_decoded_blocks, audioDecodedBlocks))
            statistics.add(ItemStatisticRow(R.string.statistics_audio_played_buffers, audioPlayedBuffers))
            statistics.add(ItemStatisticRow(R.string.statistics_audio_lost_buffers, audioLostBuffers))
        }

        // Each refresh replaces the whole list rather than updating items one by one.
        onStatisticsReadyEvent.value = statistics
    }

    /**
     * Each call fires the event and then schedules itself again, so one call starts a loop that
     * only onCloseCLicked or onCleared stops. A second call before closing runs a parallel loop and doubles the
     * rate.
     */
    fun requestStatistics() {
        onUpdateRequestedEvent.call()

        handler.postDelayed({
            requestStatistics()
        }, UPDATE_FREQUENCY_MS.toLong())
    }

    companion object {
        /**
         * Interval in milliseconds between update requests; postDelayed takes a Long, hence the
         * toLong at the call site.
         */
        private const val UPDATE_FREQUENCY_MS = 1000
    }
}
