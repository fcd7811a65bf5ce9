/*
 * Chooses the next step after setup: a camera with an Apu shows the skip-Apu-setup dialog, and any
 * other goes straight to the dashboard.
 */
package app.cameraSetup.setupComplete.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteActivity

class CompleteNavigationObserver(
    private val activity: CameraSetupCompleteActivity
): Observer<Boolean> {

    override fun onChanged(cameraWithApu: Boolean) {
        if (cameraWithApu) activity.showSkipApuSetupDialog()
        else activity.showDashboard()
    }
}
