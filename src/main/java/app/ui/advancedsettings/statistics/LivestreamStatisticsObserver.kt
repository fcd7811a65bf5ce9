/*
 * Passes each observed livestream statistics update straight to the statistics fragment's view
 * model, which decides what to do with the figures.
 */
package app.ui.advancedsettings.statistics

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsFragment
import com.dratano.babymonitor.ui.advance_settings.statistics.model.LivestreamStatistics

internal class LivestreamStatisticsObserver(private val fragment: StatisticsFragment) :
    Observer<LivestreamStatistics> {

    override fun onChanged(t: LivestreamStatistics) {
        fragment.viewModel.onLivestreamStatisticsReady(t)
    }
}
