/*
 * Action that, when invoked, launches the dashboard activity from the monitoring activity through
 * the clear-top launch helper.
 */
package app.monitoring.observers

import com.dratano.babymonitor.ext.launchActivityClearTop
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class LaunchDashboardAction(private val activity: BabyMonitoringMainActivity) : () -> Unit {
    override fun invoke() {
        activity.launchActivityClearTop<DashboardActivity>()
    }
}
