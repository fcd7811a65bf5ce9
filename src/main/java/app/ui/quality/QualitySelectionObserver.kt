/*
 * Applies the starting video quality to the screen. It picks the matching check box, records it as
 * both the initial and the current selection, checks it and binds the quality. Any ordinal outside
 * 0 to 3 throws.
 */
package app.ui.quality

import android.widget.CheckBox
import androidx.lifecycle.Observer
import com.dratano.babymonitor.model.CameraVideoQuality
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityActivity

class QualitySelectionObserver(@JvmField val activity: CameraVideoQualityActivity) : Observer<CameraVideoQuality> {

    override fun onChanged(quality: CameraVideoQuality?) {
        // The quality's ordinal picks the check box that shows it
        val checkBox: CheckBox = when (quality?.ordinal) {
            0 -> activity.binding.qualityParentLayout.lowCheckBox
            1 -> activity.binding.qualityParentLayout.mediumCheckBox
            2 -> activity.binding.qualityParentLayout.highCheckBox
            3 -> activity.binding.qualityParentLayout.veryHighCheckBox
            else -> throw IllegalArgumentException("Unknown initial quality " + quality!!.quality)
        }
        // Storing the same box as initial and selected keeps saving disabled until
        // CheckBoxSelectionObserver sees a different choice.
        activity.initialCheckBox = checkBox
        activity.initialCheckBox?.isChecked = true
        activity.selectedCheckBox = activity.initialCheckBox
        activity.binding.videoQuality = quality
    }
}
