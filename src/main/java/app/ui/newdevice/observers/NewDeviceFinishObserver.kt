/*
 * Closes the new-device activity each time the observed LiveData emits.
 */
package app.ui.newdevice.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceActivity

class NewDeviceFinishObserver(val activity: NewDeviceActivity) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        activity.finish()
    }
}
