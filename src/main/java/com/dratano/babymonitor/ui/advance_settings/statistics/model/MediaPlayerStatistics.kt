/*
 * Holds media stream details as text, copied into the general and streaming-established log
 * entries.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics.model

data class MediaPlayerStatistics(
    val videoCodec: String,
    val resolution: String,
    val frameRate: String,
    val audioCodec: String,
    val audioSampleRate: String
)
