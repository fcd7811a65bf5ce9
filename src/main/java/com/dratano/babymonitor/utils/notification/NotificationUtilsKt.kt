/*
 * Builds and posts the app's notifications: one fixed-ID streaming notification, general messages,
 * and per-product monitor events, plus channel creation for API 26+. Message and event
 * notifications get random IDs so they stack. On API 24+ each also posts a group summary under a
 * fixed ID, which event summaries tag with the product number, so the system bundles each group.
 * All of them use the channel named by default_notification_channel_id, so that channel must exist
 * on API 26+.
 */
@file:JvmName("NotificationUtilsKt")

package com.dratano.babymonitor.utils.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.dratano.babymonitor.KillNotificationService
import com.dratano.babymonitor.R
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

import kotlin.random.Random

/**
 * The ID is fixed, so each call to showStreamingNotification replaces the previous one and
 * cancelStreamingNotification can remove it.
 */
const val STREAMING_NOTIFICATION_ID: Int = 1001
const val STREAMING_NOTIFICATION_GROUP = "com.dratano.babymonitor.streaming"
/**
 * Summary IDs are fixed, so a new summary replaces the earlier one in its group instead of
 * stacking.
 */
const val MONITOR_EVENTS_GROUP_SUMMARY_ID: Int = 1002
const val MONITOR_EVENTS_GROUP = "com.dratano.babymonitor.events"
const val OTHER_NOTIFICATIONS_GROUP_SUMMARY_ID: Int = 1003
const val OTHER_NOTIFICATIONS_GROUP = "com.dratano.babymonitor.other"

fun showStreamingNotification(
    context: Context,
    cameraInfo: CameraInfo
) {

    val intent = Intent(context, BabyMonitoringMainActivity::class.java)
        .putExtra("CAMERA_INFO", cameraInfo)
        .putExtra("IS_OPENED_FROM_PUSH_NOTIFICATION", true)

    // FLAG_UPDATE_CURRENT with a fixed request code reuses one PendingIntent and overwrites its
    // extras, so a tap opens the camera from the latest call.
    val pendingIntent = PendingIntent.getActivity(
        context,
        RequestCode.STREAMING_NOTIFICATION.requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    // Ongoing keeps the user from swiping it away. Because auto-cancel is also set, a tap still
    // dismisses it, and cancelStreamingNotification removes it in code.
    val builder = NotificationCompat.Builder(
        context,
        context.getString(R.string.default_notification_channel_id)
    )
        .setSmallIcon(R.drawable.ic_launcher_2)
        .setColor(ContextCompat.getColor(context, R.color.yellow_common))
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(context.getString(R.string.monitor_settings_background_audio_live_stream_active))
        .setAutoCancel(true)
        .setOngoing(true)
        .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        .setGroup(STREAMING_NOTIFICATION_GROUP)
        .setDefaults(Notification.DEFAULT_ALL)
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH)

    val notificationManagerCompat = NotificationManagerCompat.from(context)
    notificationManagerCompat.notify(STREAMING_NOTIFICATION_ID, builder.build())

    context.startService(Intent(context, KillNotificationService::class.java))
}

fun showNotification(
    context: Context,
    title: String,
    message: String
) {

    val intent = Intent(context, DashboardActivity::class.java)
        .putExtra("IS_OPENED_FROM_PUSH_NOTIFICATION", true)

    val pendingIntent = PendingIntent.getActivity(
        context,
        RequestCode.DASHBOARD_NOTIFICATION.requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    // BigTextStyle lets the expanded notification show the whole message instead of one truncated
    // line.
    val builder = NotificationCompat.Builder(
        context,
        context.getString(R.string.default_notification_channel_id)
    )
        .setSmallIcon(R.drawable.ic_launcher_2)
        .setColor(ContextCompat.getColor(context, R.color.yellow_common))
        .setContentTitle(title)
        .setContentText(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        .setAutoCancel(true)
        .setGroup(OTHER_NOTIFICATIONS_GROUP)
        .setDefaults(Notification.DEFAULT_ALL)
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH)

    val notificationManagerCompat = NotificationManagerCompat.from(context)
    // The ID is random, from Int.MIN_VALUE up to but not including Int.MAX_VALUE, so separate
    // messages almost never share an ID and stack instead of replacing each other.
    val notificationId = Random.nextInt(Int.MIN_VALUE, Int.MAX_VALUE)
    notificationManagerCompat.notify(notificationId, builder.build())

    //summary notification needs API >= 24
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The summary reuses this message's PendingIntent, so tapping the bundled group also opens
        // the dashboard.
        val summaryNotification = buildGroupSummaryNotification(context, pendingIntent, OTHER_NOTIFICATIONS_GROUP)
        notificationManagerCompat.notify(OTHER_NOTIFICATIONS_GROUP_SUMMARY_ID, summaryNotification)
    }
}

fun showMonitorEventNotification(
    context: Context, message: String, cameraInfo: CameraInfo
) {

    //group name will be specific for each product
    val groupName = MONITOR_EVENTS_GROUP + cameraInfo.cameraProductNo

    val dashboardIntent = Intent(context, DashboardActivity::class.java)
    val monitorIntent = Intent(context, BabyMonitoringMainActivity::class.java)
        .putExtra("CAMERA_INFO", cameraInfo)
        .putExtra("IS_OPENED_FROM_PUSH_NOTIFICATION", true)

    // The dashboard comes first and the monitor second: getActivities launches them as a back
    // stack, so Back from the monitoring screen lands on the dashboard.
    val intents = arrayOf(dashboardIntent, monitorIntent)
    // The request code is the product number's hash, so each product gets its own PendingIntent.
    // Events for the same product share one, and FLAG_UPDATE_CURRENT leaves the latest cameraInfo
    // in it.
    val pendingIntent = PendingIntent.getActivities(
        context,
        cameraInfo.cameraProductNo.hashCode(),
        intents,
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    val builder = NotificationCompat.Builder(
        context,
        context.getString(R.string.default_notification_channel_id)
    )
        .setSmallIcon(R.drawable.ic_launcher_2)
        .setColor(ContextCompat.getColor(context, R.color.yellow_common))
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(message)
        .setAutoCancel(true)
        .setCategory(NotificationCompat.CATEGORY_EVENT)
        .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        .setGroup(groupName)
        .setDefaults(Notification.DEFAULT_ALL)
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH)

    val notificationManagerCompat = NotificationManagerCompat.from(context)
    // The ID is random as in showNotification, so events stack inside their product's group.
    val notificationId = Random.nextInt(Int.MIN_VALUE, Int.MAX_VALUE)
    notificationManagerCompat.notify(notificationId, builder.build())

    //summary notification needs API >= 24
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val summaryNotification = buildGroupSummaryNotification(context, pendingIntent, groupName)
        // Tagging with the product number makes the tag and fixed ID pair unique per product. Each
        // product keeps one summary, and a new event replaces only that product's summary.
        notificationManagerCompat.notify(
            cameraInfo.cameraProductNo,
            MONITOR_EVENTS_GROUP_SUMMARY_ID,
            summaryNotification
        )
    }
}

/**
 * Builds a silent summary for a group. GROUP_ALERT_CHILDREN lets only the child notifications
 * sound or vibrate, and setGroupSummary makes the system show this notification in place of the
 * collapsed children.
 */
@RequiresApi(Build.VERSION_CODES.N)
private fun buildGroupSummaryNotification(context: Context, pendingIntent: PendingIntent, groupName: String): Notification =
    NotificationCompat.Builder(
        context,
        context.getString(R.string.default_notification_channel_id)
    )
        .setContentTitle(context.getString(R.string.app_name))
        .setSmallIcon(R.drawable.ic_launcher_2)
        .setColor(ContextCompat.getColor(context, R.color.yellow_common))
        .setContentIntent(pendingIntent)
        .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        .setAutoCancel(true)
        .setGroup(groupName)
        .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
        .setGroupSummary(true)
        .build()

fun cancelStreamingNotification(context: Context) {
    // Cancels by the fixed streaming ID alone; message and event notifications stay posted.
    NotificationManagerCompat.from(context).cancel(STREAMING_NOTIFICATION_ID)
}

fun cancelAllNotifications(context: Context) {
    NotificationManagerCompat.from(context)
        .cancelAll()
}

/**
 * Creates the channel only on API 26+, where channels exist; on older versions the call does
 * nothing. If the id already exists, the system keeps any settings the user has changed on that
 * channel.
 */
fun createNotificationChannel(context: Context, notificationChannel: NotificationChannelInstance) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        val id = context.getString(notificationChannel.id)
        val channel = NotificationChannel(
            id,
            notificationChannel.channelName,
            notificationChannel.importance
        )
        channel.description = notificationChannel.description
        channel.enableLights(true)
        channel.enableVibration(true)
        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
