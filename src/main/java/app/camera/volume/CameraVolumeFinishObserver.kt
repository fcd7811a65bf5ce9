/*
 * Closes the talk volume screen on every emission, whether the observed flag is true or false.
 */
package app.camera.volume

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeActivity

class CameraVolumeFinishObserver(private val activity: CameraTalkVolumeActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.finish()
    }
}
