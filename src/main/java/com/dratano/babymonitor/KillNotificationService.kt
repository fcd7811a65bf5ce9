package com.dratano.babymonitor

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dratano.babymonitor.utils.notification.cancelStreamingNotification

/**
 * Started with the streaming notification; removes that notification when the app's task is
 * swiped away, so no ongoing stream notification outlives the app.
 */
class KillNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        cancelStreamingNotification(this)
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }
}
