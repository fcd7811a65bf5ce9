/*
 * Forwards each show flag from the observed stream to the main view model's standby button
 * visibility setter.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class StandbyButtonVisibilityObserver(private val fragment: BabyMonitoringFragment) : Observer<Boolean> {
    override fun onChanged(show: Boolean) {
        fragment.mainViewModel.setStandbyButtonVisibility(show)
    }

}
