package app.ui.livestream.page

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageFragment

/**
 * Takes a snapshot of the live stream on a click on the snapshot button and passes it on.
 */
class SnapshotClickObserver(private val fragment: LiveStreamPageFragment) : Observer<Unit> {
    /**
     * The snapshot is taken at click time, on the observer's thread.
     */
    override fun onChanged(t: Unit?) {
        fragment.mainViewModel.onSnapshotClicked(fragment.liveStreamFragment.takeSnapShot())
    }
}
