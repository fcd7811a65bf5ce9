package app.ui.backgroundaudio

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.animateAlpha
import com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioActivity

class NoAudioCardObserver(@JvmField val activity: CameraBackgroundAudioActivity) : Observer<Boolean> {

    override fun onChanged(enabled: Boolean) {
        // The "no audio" card is shown only while the value is false
        activity.binding.noAudioCardView.animateAlpha(!enabled, activity.defaultDuration)
    }
}
