/*
 * Opens CameraSettingsActivity for the emitted value, which is passed on as the camera argument.
 * The value must be a non-null String, or the cast throws.
 */
package app.dashboard.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class CameraSettingsLaunchObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(camera: T) {
        CameraSettingsActivity.launch(activity, camera as String)
    }
}
