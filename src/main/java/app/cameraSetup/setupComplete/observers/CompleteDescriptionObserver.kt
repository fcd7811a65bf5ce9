/*
 * Fills the setup-complete description with the camera name through a format string resource; a
 * null name is handed to the formatter as it is.
 */
package app.cameraSetup.setupComplete.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteActivity

class CompleteDescriptionObserver(
    private val activity: CameraSetupCompleteActivity
): Observer<String> {

    override fun onChanged(cameraName: String?) {
        with (activity.binding.descriptionText) {
            text = activity.getString(R.string.monitor_setup_complete_description_label, cameraName)
        }
    }
}
