/*
 * Starts the APU setup intro screen from the new-device activity each time the observed LiveData
 * emits. The intent names only the target class and carries no extras.
 */
package app.ui.newdevice.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_setup.intro.ApuSetupIntroActivity
import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceActivity

class NewDeviceApuSetupObserver(val activity: NewDeviceActivity) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        val intent = Intent(activity, ApuSetupIntroActivity::class.java)
        // Request code -1: no result is expected
        activity.startActivityForResult(intent, -1, null)
    }
}
