/*
 * Closes the activity on any change, first setting result code 0, which is RESULT_CANCELED.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity

/**
 *  Finish event observer
 */
class FinishObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        activity.setResult(0)
        activity.finish()
    }

}
