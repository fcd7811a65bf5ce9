/*
 * Passes each video quality change result to the activity's parseResultWithProgress, with a
 * callback that finishes the activity as the second argument.
 */
package app.ui.quality

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityActivity

class QualityResultObserver(@JvmField val activity: CameraVideoQualityActivity) : Observer<ResultWrapper<Unit>> {

    override fun onChanged(it: ResultWrapper<Unit>) {
        activity.parseResultWithProgress(it, { activity.finish() })
    }
}
