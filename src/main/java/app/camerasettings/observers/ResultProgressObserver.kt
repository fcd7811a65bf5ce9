/*
 * Passes each observed result wrapper to the activity's progress-aware parser, using the shared
 * no-op handler as the follow-up callback.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity

/**
 *  Result/progress observer
 */
class ResultProgressObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val resultWrapper = t as ResultWrapper<*>
        activity.parseResultWithProgress(resultWrapper, NoOpUnitHandler.instance)
    }

}
