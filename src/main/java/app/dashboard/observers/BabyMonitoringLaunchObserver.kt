/*
 * Starts BabyMonitoringMainActivity from the dashboard for each emitted value. The value must be a
 * CameraInfo; a value of any other type makes the cast throw ClassCastException.
 */
package app.dashboard.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class BabyMonitoringLaunchObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        BabyMonitoringMainActivity.launch(activity, t as CameraInfo)
    }
}
