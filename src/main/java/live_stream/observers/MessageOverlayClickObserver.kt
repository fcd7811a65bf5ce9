/*
 * Forwards each Unit event from the observed LiveData to the message overlay in the fragment's
 * binding as an overlay click.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class MessageOverlayClickObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.binding.messageOverlay.onOverlayClicked()
    }
}
