/*
 * Submits each observed list of statistics items to the fragment's adapter for display.
 */
package app.ui.advancedsettings.statistics

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsFragment
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

internal class StatisticsListObserver(private val fragment: StatisticsFragment) :
    Observer<List<BaseListItem>> {

    override fun onChanged(t: List<BaseListItem>?) {
        // A null emission is forwarded to submitList unchanged.
        fragment.adapter.submitList(t)
    }
}
