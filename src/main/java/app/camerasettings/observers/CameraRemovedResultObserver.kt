/*
 * Passes each removal result to the activity's progress-aware result parser, giving it an action
 * that closes the activity and reports the camera as removed.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity

/**
 * Camera removal result observer
 */
class CameraRemovedResultObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val result = t as ResultWrapper<*>
        activity.parseResultWithProgress(result, CameraRemovedAction(this))
    }

}
