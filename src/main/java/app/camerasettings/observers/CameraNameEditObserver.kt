/*
 * Opens the set-name screen for a result, handing it the Camera carried by each observed value.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.model.Camera
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameActivity

/**
 * Camera name edit observer
 */
class CameraNameEditObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // A null or non-Camera value makes this cast throw.
        val camera = t as Camera
        SetCameraNameActivity.launchForResult(activity, camera)
    }

}
