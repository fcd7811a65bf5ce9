/*
 * Opens the user settings screen from the camera settings activity each time the observed Unit
 * event is delivered.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class UserSettingsObserver(private val activity: CameraSettingsActivity) : Observer<Unit> {

    override fun onChanged(unit: Unit) {
        // apply makes the activity the receiver, so launchActivity starts from it.
        activity.apply {
            launchActivity<UserSettingsActivity>()
        }
    }
}
