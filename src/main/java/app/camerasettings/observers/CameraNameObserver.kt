/*
 * Writes each observed camera name into the activity's data binding, so the displayed name follows
 * the value.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity

/**
 *  Camera name observer
 */
class CameraNameObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val cameraName = t as String
        activity.binding.cameraName = cameraName
    }

}
