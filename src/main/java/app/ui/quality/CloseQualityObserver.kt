/*
 * Closes the video quality screen whenever its Unit event fires, ignoring the event's value.
 */
package app.ui.quality

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityActivity
import kotlin.Unit

class CloseQualityObserver(@JvmField val activity: CameraVideoQualityActivity) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        activity.finish()
    }
}
