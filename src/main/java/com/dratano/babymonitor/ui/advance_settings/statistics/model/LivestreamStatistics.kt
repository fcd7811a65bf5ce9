/*
 * Bundles four statistics groups into one read-only value; its generated equals compares each
 * nested group in turn.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics.model

data class LivestreamStatistics(
    val sessionStatistics: SessionStatistics,
    val mediaPlayerStatistics: MediaPlayerStatistics,
    val connectionStatistics: ConnectionStatistics,
    val decoderStatistics: DecoderStatistics
)
