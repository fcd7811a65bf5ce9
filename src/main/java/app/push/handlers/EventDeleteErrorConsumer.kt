/*
 * Error consumer for event deletion that logs the throwable's message at debug level under the
 * events handler tag.
 */
package app.push.handlers

import android.util.Log
import com.dratano.babymonitor.push_notifications.handlers.EventsNotificationsHandler
import io.reactivex.functions.Consumer

class EventDeleteErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Falls back to an empty string when the throwable has no message.
        Log.d(EventsNotificationsHandler.TAG, t.message ?: "")
    }

    companion object {
        val instance = EventDeleteErrorConsumer()
    }
}
