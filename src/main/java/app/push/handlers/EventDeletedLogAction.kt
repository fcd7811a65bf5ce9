/*
 * Completion action that writes a fixed debug line under the events handler tag once an event
 * deletion finishes; the shared instance holds no state.
 */
package app.push.handlers

import android.util.Log
import com.dratano.babymonitor.push_notifications.handlers.EventsNotificationsHandler
import io.reactivex.functions.Action

class EventDeletedLogAction : Action {
    override fun run() {
        Log.d(EventsNotificationsHandler.TAG, "Baby Moment Deleted")
    }

    companion object {
        val instance = EventDeletedLogAction()
    }
}
