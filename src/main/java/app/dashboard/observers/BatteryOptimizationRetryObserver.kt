/*
 * Ignores the emitted value and launches DisableBatteryOptimizationsActivity for a result with
 * false, the same call that BatteryOptimizationObserver makes.
 */
package app.dashboard.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.permissions.DisableBatteryOptimizationsActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class BatteryOptimizationRetryObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(any: T) {
        DisableBatteryOptimizationsActivity.launchForResult(activity, false)
    }
}
