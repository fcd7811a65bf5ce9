/*
 * Closes the background audio screen whenever its Unit event fires, without setting any activity
 * result first.
 */
package app.ui.backgroundaudio

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioActivity
import kotlin.Unit

class CloseAudioObserver(@JvmField val activity: CameraBackgroundAudioActivity) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        activity.finish()
    }
}
