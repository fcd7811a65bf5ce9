/*
 * Takes the wrapped result of loading new devices and passes it to the activity's
 * parseResultWithProgress. A DeviceListInsertFunction bound to this observer goes with it and
 * reaches the activity through the observer to update the adapter.
 */
package app.ui.newdevice.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceItem
import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceActivity

class NewDeviceResultObserver(val activity: NewDeviceActivity) : Observer<ResultWrapper<List<NewDeviceItem>>> {
    override fun onChanged(result: ResultWrapper<List<NewDeviceItem>>) {
        activity.parseResultWithProgress(result,
            DeviceListInsertFunction(this))
    }
}
