/*
 * Closes the camera name screen whenever its Unit event fires; the event itself carries no data.
 */
package app.ui.cameraname

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameActivity
import kotlin.Unit

class CloseCameraNameObserver(@JvmField val activity: SetCameraNameActivity) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        activity.finish()
    }
}
