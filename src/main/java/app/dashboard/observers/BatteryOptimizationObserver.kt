/*
 * Each change launches DisableBatteryOptimizationsActivity for a result from the dashboard,
 * passing false. The emitted value is ignored.
 */
package app.dashboard.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.permissions.DisableBatteryOptimizationsActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class BatteryOptimizationObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        DisableBatteryOptimizationsActivity.launchForResult(activity, false)
    }
}
