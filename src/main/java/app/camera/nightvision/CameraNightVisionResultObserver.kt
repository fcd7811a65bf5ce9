/*
 * Hands each observed unit result to the activity's parseResultWithProgress, along with a callback
 * that finishes the activity.
 */
package app.camera.nightvision

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionActivity

class CameraNightVisionResultObserver(private val activity: CameraNightVisionActivity) : Observer<ResultWrapper<Unit>> {
    override fun onChanged(value: ResultWrapper<Unit>) {
        // Whether and when the finish callback runs is decided inside parseResultWithProgress.
        activity.parseResultWithProgress(value, {
            activity.finish()
        })
    }
}
