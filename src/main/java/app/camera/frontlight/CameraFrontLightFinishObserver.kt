/*
 * Closes the front light screen each time the observed unit signal fires; the emitted value is
 * ignored.
 */
package app.camera.frontlight

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightActivity

class CameraFrontLightFinishObserver(private val activity: CameraFrontLightActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        activity.finish()
    }
}
