/*
 * Relays each Unit event to the fragment's view model as an in-screen navigation through
 * onScreenInternalNavigation.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class ScreenNavigationObserver(private val fragment: BabyMonitoringFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        fragment.viewModel.onScreenInternalNavigation()
    }
}
