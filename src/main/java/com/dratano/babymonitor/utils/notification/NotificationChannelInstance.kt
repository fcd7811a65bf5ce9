package com.dratano.babymonitor.utils.notification

import android.app.NotificationManager
import androidx.annotation.StringRes
import com.dratano.babymonitor.R

/**
 * Channels the app posts to. The id is a string resource, resolved when the channel is created.
 */
enum class NotificationChannelInstance(
    @StringRes val id: Int,
    val channelName: String,
    val importance: Int,
    val description: String
) {
    DEFAULT(
        R.string.default_notification_channel_id,
        "Baby monitor",
        NotificationManager.IMPORTANCE_HIGH,
        "Camera events and live stream"
    )
}
