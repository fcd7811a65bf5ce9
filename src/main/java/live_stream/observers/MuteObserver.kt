/*
 * Mutes the fragment's VLC player on each Unit event and leaves the mute button's checked state as
 * it is.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class MuteObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.vlcPlayer.mute()
    }
}
