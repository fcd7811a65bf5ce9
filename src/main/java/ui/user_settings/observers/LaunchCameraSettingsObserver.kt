/*
 * Opens camera settings for the emitted serial number, delegating to CameraSettingsActivity.launch
 * with the settings activity as the context.
 */
package ui.user_settings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class LaunchCameraSettingsObserver(val activity: UserSettingsActivity) : Observer<String> {
    override fun onChanged(cameraSerialNo: String) {
        CameraSettingsActivity.launch(activity, cameraSerialNo)
    }
}
