/*
 * Bundles a stream URL with its connection type string.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.model

data class StreamInfo(
    val url: String,
    val connectionType: String
)
