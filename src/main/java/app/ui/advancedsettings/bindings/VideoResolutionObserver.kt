/*
 * Each emitted resolution opens a video-mode bottom sheet seeded with it. The chosen width, height
 * and frame rate go to updateVideoMode along with a label built from the video_mode string.
 */
package app.ui.advancedsettings.bindings

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.model.DeviceEntity.DeviceVideoResolution
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsActivity
import com.dratano.babymonitor.ui.advance_settings.BottomDialogVideoMode

class VideoResolutionObserver(
    val activity: AdvancedSettingsActivity
) : Observer<DeviceVideoResolution> {

    override fun onChanged(resolution: DeviceVideoResolution) {
        val dialog = BottomDialogVideoMode.newInstance(resolution).apply {
            // The labelled this reaches the observer's activity rather than the dialog. The label
            // passes width, height and frameRate, in that order, as the three format arguments of
            // video_mode.
            setListener { width, height, frameRate ->
                this@VideoResolutionObserver.activity.viewModel.updateVideoMode(
                    width,
                    height,
                    frameRate,
                    this@VideoResolutionObserver.activity.getString(R.string.video_mode, width, height, frameRate)
                )
            }
        }

        dialog.show(activity.supportFragmentManager, BottomDialogVideoMode.TAG)
    }

}
