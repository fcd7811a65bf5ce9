/*
 * Maps an observed night vision mode onto its matching check box, so the screen shows the current
 * setting.
 */
package app.camera.nightvision

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.enums.NightVisionType
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionActivity

class CameraNightVisionTypeObserver(private val activity: CameraNightVisionActivity) : Observer<NightVisionType?> {
    override fun onChanged(type: NightVisionType?) {
        // Each branch calls setCheckBoxChecked exactly once, so every emission, including null,
        // leaves one box selected.
        when (type) {
            NightVisionType.AUTO -> activity.setCheckBoxChecked(R.id.autoCheckBox)
            NightVisionType.ON -> activity.setCheckBoxChecked(R.id.onCheckBox)
            NightVisionType.OFF -> activity.setCheckBoxChecked(R.id.offCheckBox)
            else -> activity.setCheckBoxChecked(R.id.autoCheckBox)
        }
    }
}
