/*
 * Treats each observed Unit event as a back press on the statistics screen's host activity.
 */
package app.ui.advancedsettings.statistics

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsFragment

internal class StatisticsBackObserver(private val fragment: StatisticsFragment) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        // Does nothing while the fragment has no activity.
        fragment.activity?.onBackPressed()
    }
}
