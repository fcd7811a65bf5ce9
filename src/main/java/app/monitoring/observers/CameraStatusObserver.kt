/*
 * Forwards every camera connection status change straight to the activity's
 * onCameraOnlineStatusChanged, adding no filtering or state of its own.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.enums.CameraConnectionStatus
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity

class CameraStatusObserver(private val activity: BabyMonitoringMainActivity) : Observer<CameraConnectionStatus> {
    override fun onChanged(value: CameraConnectionStatus) {

        activity.onCameraOnlineStatusChanged(value)

    }
}
