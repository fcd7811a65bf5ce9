/*
 * Turns a no-argument callback into a call on the view model's battery-optimization click event,
 * so the view model decides what follows.
 */
package app.dashboard.observers

import com.dratano.babymonitor.ui.dashboard.DashboardViewModel

class BatteryOptimizationLambda(private val viewModel: DashboardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onBatteryOptimizationClick.call()
    }

}
