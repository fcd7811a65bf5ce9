/*
 * Reacts to the id of a newly chosen quality check box. It checks only that box among the four,
 * sets the bound videoQuality to match, and enables saving when the choice differs from the
 * initial box.
 */
package app.ui.quality

import android.widget.CheckBox
import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.model.CameraVideoQuality
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityActivity

class CheckBoxSelectionObserver(@JvmField val activity: CameraVideoQualityActivity) : Observer<Int> {

    override fun onChanged(checkBoxId: Int) {
        activity.selectedCheckBox?.isChecked = false
        activity.selectedCheckBox = activity.findViewById<CheckBox>(checkBoxId)
        // The loop leaves only the box whose id equals checkBoxId checked, so after any change at
        // most one of the four stays checked.
        listOf<CheckBox>(
            activity.binding.qualityParentLayout.lowCheckBox,
            activity.binding.qualityParentLayout.mediumCheckBox,
            activity.binding.qualityParentLayout.highCheckBox,
            activity.binding.qualityParentLayout.veryHighCheckBox
        ).forEach {
            it.isChecked = it.id == checkBoxId
        }
        // Any id outside the four maps to LOW. For example, picking highCheckBox gives HIGH, and
        // if mediumCheckBox was initial, the save button turns on.
        activity.binding.videoQuality = when (checkBoxId) {
            R.id.lowCheckBox -> CameraVideoQuality.LOW
            R.id.mediumCheckBox -> CameraVideoQuality.MEDIUM
            R.id.highCheckBox -> CameraVideoQuality.HIGH
            R.id.veryHighCheckBox -> CameraVideoQuality.VERY_HIGH
            else -> CameraVideoQuality.LOW
        }
        // Saving is only possible once the selection differs from the initial one
        activity.binding.saveButton.isEnabled = activity.selectedCheckBox != activity.initialCheckBox
    }
}
