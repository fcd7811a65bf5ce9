package app.ui.livestream.page

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageFragment

/**
 * Changes the visibility of the standby button of the live stream.
 */
class StandbyButtonVisibilityObserver(private val fragment: LiveStreamPageFragment) :
    Observer<Boolean> {

    /**
     * Null is not handled here; the flag is passed on unchanged.
     */
    override fun onChanged(isVisible: Boolean) {
        fragment.liveStreamFragment.setStandbyButtonVisibility(isVisible)
    }
}
