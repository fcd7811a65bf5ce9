/*
 * Copies each Boolean change-validity value onto the save button, so saving is enabled only while
 * the value is true.
 */
package app.ui.backgroundaudio

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioActivity

class SaveAudioEnabledObserver(@JvmField val activity: CameraBackgroundAudioActivity) : Observer<Boolean> {

    override fun onChanged(isValidChanges: Boolean) {
        activity.binding.saveButton.isEnabled = isValidChanges
    }
}
