/*
 * Enables or disables the volume slider and its two end icons together, from one observed flag.
 */
package app.camera.volume

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeActivity

class CameraVolumeSoundBarObserver(private val activity: CameraTalkVolumeActivity) : Observer<Boolean> {
    override fun onChanged(isEnabled: Boolean) {
        // All three views are set from the same flag, so the slider and its icons switch together.
        activity.binding.soundBar.isEnabled = isEnabled
        activity.binding.startVolumeImage.isEnabled = isEnabled
        activity.binding.endVolumeImage.isEnabled = isEnabled
    }
}
