/*
 * Restores the UI when the two-way talk overlay closes: the overlay and talk visualization are
 * hidden, snapshots are enabled again, and delayed hiding of the controllers is set up if needed.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class TalkOverlayHiddenObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.binding.twoWayTalkOverlay.makeGone()
        fragment.binding.snapshotButton.isEnabled = true
        fragment.binding.twoWayTalkVisualization.makeGone()
        fragment.controllersAnimator.setUpDelayedHidingIfNeeded()
    }
}
