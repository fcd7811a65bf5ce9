/*
 * Turns a no-argument callback into a call on the view model's add-audio-unit click event.
 */
package app.dashboard.observers

import com.dratano.babymonitor.ui.dashboard.DashboardViewModel

class AddAudioUnitLambda(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAddAudioUnitClick.call()
    }
}
