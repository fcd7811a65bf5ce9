/*
 * Pairs a string resource message with whether progress shows.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.model

import androidx.annotation.StringRes

data class StatusOverlayInfo(
    @StringRes val message: Int,
    val isProgressVisible: Boolean,
)
