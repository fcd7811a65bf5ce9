package app.ui.livestream.overlay

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.MessageOverlayState
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.StreamOverlayView

/**
 * Observes the update of the state of the stream overlay. The state defines what to display on the
 * overlay and if there's nothing to display the listener is notified that the overlay is hidden.
 */
class StreamOverlayStateObserver(private val overlayView: StreamOverlayView) :
    Observer<MessageOverlayState> {

    /**
     * NONE never reaches setUpState, so the view keeps whatever it last showed.
     */
    override fun onChanged(t: MessageOverlayState) {
        if (t == MessageOverlayState.NONE) {
            // With no listener set, the NONE state is dropped silently.
            overlayView.listener?.onOverlayHidden()
        } else {
            overlayView.setUpState(t)
        }
    }
}
