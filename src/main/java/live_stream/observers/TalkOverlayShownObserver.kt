/*
 * Mirrors the hidden-overlay observer: shows the talk overlay and visualization, disables the
 * snapshot button while talking, and cancels the controllers' delayed hiding.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class TalkOverlayShownObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.binding.twoWayTalkOverlay.makeVisible()
        fragment.binding.snapshotButton.isEnabled = false
        fragment.binding.twoWayTalkVisualization.makeVisible()
        fragment.controllersAnimator.cancelDelayedHiding()
    }
}
