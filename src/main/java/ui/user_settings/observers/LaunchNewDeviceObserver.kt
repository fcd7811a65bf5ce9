/*
 * Opens the new-device screen from the settings activity on every emission, ignoring the Unit
 * payload.
 */
package ui.user_settings.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity
import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceActivity

class LaunchNewDeviceObserver(val activity: UserSettingsActivity) : Observer<Unit> {
    override fun onChanged(result: Unit?) {
        val intent = Intent(activity, NewDeviceActivity::class.java)
        // Request code -1 is negative, so Android delivers no result back to this activity for it.
        activity.startActivityForResult(intent, -1, null)
    }
}
