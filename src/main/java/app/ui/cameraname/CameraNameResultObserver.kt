/*
 * Passes each camera name change result to the activity's parseResultWithProgress, with a callback
 * that finishes the activity as its second argument.
 */
package app.ui.cameraname

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameActivity

class CameraNameResultObserver(@JvmField val activity: SetCameraNameActivity) : Observer<ResultWrapper<Unit>> {

    override fun onChanged(it: ResultWrapper<Unit>) {
        activity.parseResultWithProgress(it, { activity.finish() })
    }
}
