/*
 * Starts the camera setup intro screen from the new-device activity each time the observed
 * LiveData emits.
 */
package app.ui.newdevice.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.intro.CameraIntroActivity
import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceActivity

class NewDeviceCameraIntroObserver(val activity: NewDeviceActivity) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        val intent = Intent(activity, CameraIntroActivity::class.java)
        // emptyIntentConfigurer changes nothing, so the intent carries only its target class when
        // it is launched.
        emptyIntentConfigurer(intent)
        // Request code -1: no result is expected
        activity.startActivityForResult(intent, -1, null)
    }
}
