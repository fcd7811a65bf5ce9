/*
 * Restarts dashboard refreshing on a two-string callback; both strings are ignored, so any pair
 * triggers the same refresh.
 */
package app.dashboard.observers

import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class RefreshLambda(private val activity: DashboardActivity) : (String, String) -> Unit {

    override fun invoke(p1: String, p2: String) {
        activity.dashboardViewModel.startRefreshing()
    }

}
