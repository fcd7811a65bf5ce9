/*
 * Groups the connection type, the caching value and the video and audio packet loss rate, jitter
 * and lost count, each stored as an already formatted String.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics.model

data class ConnectionStatistics(
    val connectionType: String,
    val vlcNetworkCachingValue: String,
    val videoPktLossRate: String,
    val videoPktJitter: String,
    val videoPktLost: String,
    val audioPktLossRate: String,
    val audioPktJitter: String,
    val audioPktLost: String,
)
