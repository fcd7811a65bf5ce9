/*
 * Mutes or unmutes the fragment's player when the toggle changes and stores the choice in shared
 * preferences.
 */
package video.playback

import android.widget.CompoundButton
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentPlayerFragment

class MuteToggleListener(private val fragment: BabyMomentPlayerFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Checked means muted: volume 0, otherwise full volume 1.
        fragment.exoPlayer.audioComponent?.volume = if (isChecked) 0f else 1f
        fragment.sharedPreferences.areBabyMomentsMuted = isChecked
    }

}
