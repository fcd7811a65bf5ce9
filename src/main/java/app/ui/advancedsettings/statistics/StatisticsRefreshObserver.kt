/*
 * Turns each observed refresh event into a fresh statistics request on the fragment's main view
 * model.
 */
package app.ui.advancedsettings.statistics

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsFragment

internal class StatisticsRefreshObserver(private val fragment: StatisticsFragment) :
    Observer<Unit> {

    override fun onChanged(t: Unit?) {
        fragment.mainViewModel.getStatistics()
    }
}
