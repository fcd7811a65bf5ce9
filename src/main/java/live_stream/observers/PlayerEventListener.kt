/*
 * Adapts libVLC media player events to the fragment by passing on only each event's type code.
 */
package live_stream.observers

import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment
import org.videolan.libvlc.MediaPlayer

internal class PlayerEventListener(
    private val fragment: LiveStreamFragment
) : MediaPlayer.EventListener {

    override fun onEvent(event: MediaPlayer.Event) {
        fragment.onPlayerEvent(event.type)
    }
}
