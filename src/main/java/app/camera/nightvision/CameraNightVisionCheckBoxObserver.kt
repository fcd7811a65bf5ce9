/*
 * Forwards each observed check box view id to the night vision screen, which marks that box as
 * checked.
 */
package app.camera.nightvision

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionActivity

class CameraNightVisionCheckBoxObserver(private val activity: CameraNightVisionActivity) : Observer<Int> {
    override fun onChanged(checkBoxId: Int) {
        activity.setCheckBoxChecked(checkBoxId)
    }
}
