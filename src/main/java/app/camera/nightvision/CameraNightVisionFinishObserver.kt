/*
 * Closes the night vision screen each time the observed unit signal fires, whatever the value.
 */
package app.camera.nightvision

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionActivity

class CameraNightVisionFinishObserver(private val activity: CameraNightVisionActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        activity.finish()
    }
}
