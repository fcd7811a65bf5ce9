/*
 * Turns each emitted product serial number into a launch of the camera front light screen from the
 * settings activity.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightActivity

class FrontLightObserver(private val activity: CameraSettingsActivity) : Observer<String> {

    /**
     * Runs on every value delivered, so the same serial delivered twice opens the screen twice.
     */
    override fun onChanged(productSerialNo: String) {
        CameraFrontLightActivity.launch(activity, productSerialNo)
    }
}
