package app.ui.advancedsettings.statistics

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsFragment

internal class StatisticsListObserver(private val fragment: StatisticsFragment) :
    Observer<List<Any>> {

    /**
     * A null list is passed to the adapter unchanged.
     */
    override fun onChanged(t: List<Any>?) {
        fragment.adapter.submitList(t)
    }
}
