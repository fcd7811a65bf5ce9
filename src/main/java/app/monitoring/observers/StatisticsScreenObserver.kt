/*
 * On each emitted event, asks the fragment's main view model to open the statistics screen.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class StatisticsScreenObserver(private val fragment: BabyMonitoringFragment) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        fragment.mainViewModel.openStatisticsScreen()
    }
}
