/*
 * Enables or disables the camera name save button to match each Boolean value the observed data
 * emits.
 */
package app.ui.cameraname

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameActivity

class SaveCameraNameEnabledObserver(@JvmField val activity: SetCameraNameActivity) : Observer<Boolean> {

    override fun onChanged(it: Boolean) {
        activity.binding.saveButton.isEnabled = it
    }
}
