/*
 * Carries a title plus an optional description and drawable resource id.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.model

import androidx.annotation.DrawableRes

data class MessageOverlayInfo(
    val title: String,
    val description: String? = null,
    @DrawableRes val image: Int? = null,
)
