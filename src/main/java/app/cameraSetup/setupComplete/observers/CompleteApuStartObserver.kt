/*
 * Starts the Apu setup on the setup-complete screen every time the observed event fires.
 */
package app.cameraSetup.setupComplete.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteActivity

class CompleteApuStartObserver(
    private val activity: CameraSetupCompleteActivity
): Observer<Unit> {

    override fun onChanged(u: Unit?) {
        activity.startApuSetup()
    }
}
