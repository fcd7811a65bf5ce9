/*
 * Opens the dashboard through the clear-top launch extension on the owning activity when invoked.
 */
package app.camerasettings.observers

import androidx.fragment.app.FragmentActivity
import com.dratano.babymonitor.ext.launchActivityClearTop
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class LaunchDashboardAction(val owner: FragmentActivity) : () -> Unit {
    override fun invoke() {
        owner.launchActivityClearTop<DashboardActivity>()
    }
}
