/*
 * Enables or disables the name screen's save button to match each Boolean the observed value
 * emits.
 */
package app.cameraSetup.cameraName.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameActivity

class CameraNameSaveButtonObserver(
    private val activity: CameraNameActivity
): Observer<Boolean> {

    override fun onChanged(enable: Boolean) {
        activity.binding.saveButton.isEnabled = enable
    }
}
