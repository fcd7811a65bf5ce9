/*
 * Shows the stopped UI for the given overlay state, then ends streaming by one of two paths,
 * chosen by whether the player is playing.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.MessageOverlayState

internal class StoppedStateObserver(
    private val fragment: LiveStreamFragment
) : Observer<MessageOverlayState> {

    override fun onChanged(state: MessageOverlayState) {
        fragment.setUpStoppedUi(state)
        // When the player is not playing, the view model shuts streaming down and the status
        // overlay is removed; when it is playing, the player is stopped manually.
        if (!fragment.vlcPlayer.isPlaying) {
            fragment.liveStreamViewModel.shutDownStreaming()
            fragment.binding.statusOverlayView.makeGone()
        } else {
            fragment.vlcPlayer.stopManually()
        }
    }
}
