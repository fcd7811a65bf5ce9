package ui.devicepermissions

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsActivity

class DeviceListObserver(
    private val activity: DevicePermissionsActivity
) : Observer<List<DevicePermission>> {
    override fun onChanged(t: List<DevicePermission>) {
        // Each emission replaces the shown list as a whole, and an empty list clears it.
        activity.adapter.submitList(t)
    }

}
