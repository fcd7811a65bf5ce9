/*
 * Forwards each Boolean to the setup-complete screen to show or hide its Apu layout.
 */
package app.cameraSetup.setupComplete.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteActivity

class CompleteApuLayoutObserver(
    private val activity: CameraSetupCompleteActivity
): Observer<Boolean> {

    override fun onChanged(visible: Boolean) {
        activity.setApuLayoutVisibility(visible)
    }
}
