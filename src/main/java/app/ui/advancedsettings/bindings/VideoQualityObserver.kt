/*
 * Each emitted value opens a new video-quality bottom sheet preset to that value, and the user's
 * choice is sent to the view model's updateVideoQuality.
 */
package app.ui.advancedsettings.bindings

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsActivity
import com.dratano.babymonitor.ui.advance_settings.BottomDialogVideoQuality

class VideoQualityObserver(
    val activity: AdvancedSettingsActivity
) : Observer<String> {

    override fun onChanged(initValue: String) {
        val dialog = BottomDialogVideoQuality.newInstance(initValue).apply {
            // Inside apply, this is the dialog, so the labelled this is needed to reach the
            // observer's activity.
            setListener {
                this@VideoQualityObserver.activity.viewModel.updateVideoQuality(it)
            }
        }

        dialog.show(activity.supportFragmentManager, BottomDialogVideoQuality.TAG)
    }

}
