/*
 * Mutes playback on each event after checking the volume mute button, which keeps the button and
 * the VLC player's mute state in step.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class MuteToggleObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.binding.playerBarInclude.volumeMuteButton.isChecked = true
        fragment.vlcPlayer.mute()
    }
}
