/*
 * Hands each observed unit result to the activity's parseResultWithProgress, along with a callback
 * that finishes the activity.
 */
package app.camera.frontlight

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightActivity

class CameraFrontLightResultObserver(private val activity: CameraFrontLightActivity) : Observer<ResultWrapper<Unit>> {
    override fun onChanged(value: ResultWrapper<Unit>) {
        // Whether and when the finish callback runs is decided inside parseResultWithProgress, not
        // here.
        activity.parseResultWithProgress(value, {
            activity.finish()
        })
    }
}
