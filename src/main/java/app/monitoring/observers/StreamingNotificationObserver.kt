/*
 * Posts the streaming notification for the fragment's current camera on each event, skipping it
 * when the fragment is detached and has no context.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.utils.notification.showStreamingNotification

class StreamingNotificationObserver(private val fragment: BabyMonitoringFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {

        fragment.context?.also {
            showStreamingNotification(it, fragment.cameraInfo)
        }

    }
}
