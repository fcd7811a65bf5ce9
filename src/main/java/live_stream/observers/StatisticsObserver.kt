/*
 * Builds livestream statistics from the view model's session info tracker and the fragment's VLC
 * player whenever an event arrives, then hands them to the main view model.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.advance_settings.statistics.getLivestreamStatistics
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class StatisticsObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.mainViewModel.onLivestreamStatisticsReady(
            getLivestreamStatistics(fragment.liveStreamViewModel.sessionInfoTracker, fragment.vlcPlayer)
        )
    }
}
