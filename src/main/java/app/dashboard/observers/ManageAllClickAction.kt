/*
 * Callback that takes a list, ignores it, and fires the view model's onManageAllClick event.
 */
package app.dashboard.observers

import com.dratano.babymonitor.ui.dashboard.DashboardViewModel

class ManageAllClickAction(
    private val viewModel: DashboardViewModel
) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        viewModel.onManageAllClick.call()
    }
}
