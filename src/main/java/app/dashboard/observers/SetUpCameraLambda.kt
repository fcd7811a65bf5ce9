/*
 * Relays a no-argument callback to the view model's set-up-camera click event.
 */
package app.dashboard.observers

import com.dratano.babymonitor.ui.dashboard.DashboardViewModel

class SetUpCameraLambda(private val viewModel: DashboardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onSetUpCameraClick.call()
    }

}
