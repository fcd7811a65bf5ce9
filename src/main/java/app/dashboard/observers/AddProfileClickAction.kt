/*
 * Zero-argument callback that forwards a click to the view model by firing its onAddProfileClick
 * event.
 */
package app.dashboard.observers

import com.dratano.babymonitor.ui.dashboard.DashboardViewModel

class AddProfileClickAction(
    private val viewModel: DashboardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onAddProfileClick.call()
    }
}
