/*
 * Pushes each emitted list of list items into the permissions activity's adapter through
 * submitList, replacing what the list shows.
 */
package ui.devicepermissions

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsActivity

class DeviceListObserver(
    private val activity: DevicePermissionsActivity
) : Observer<List<BaseListItem>> {
    override fun onChanged(t: List<BaseListItem>) {
        activity.adapter.submitList(t)
    }

}
