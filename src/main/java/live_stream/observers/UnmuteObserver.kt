/*
 * Unmutes the VLC player on each event after unchecking the volume mute button, so the button
 * matches the audio state.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class UnmuteObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.binding.playerBarInclude.volumeMuteButton.isChecked = false
        fragment.vlcPlayer.unMute()
    }
}
