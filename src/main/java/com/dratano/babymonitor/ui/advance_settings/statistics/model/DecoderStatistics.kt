/*
 * Groups demux byte and bitrate figures with video and audio decoded-block, picture and buffer
 * counts, each stored as an already formatted String.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics.model

data class DecoderStatistics(
    val demuxBytes: String,
    val demuxBitrate: String,
    val videoDecodedBlocks: String,
    val videoDisplayedPictures: String,
    val videoLostPictures: String,
    val audioDecodedBlocks: String,
    val audioPlayedBuffers: String,
    val audioLostBuffers: String,
)
