/*
 * Callback that NewDeviceResultObserver hands to parseResultWithProgress. It pushes the loaded
 * device list into the adapter of the activity held by that observer.
 */
package app.ui.newdevice.observers

import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceItem
import kotlin.collections.emptyList

class DeviceListInsertFunction(val observer: NewDeviceResultObserver) :
    (List<NewDeviceItem>?) -> Unit {
    override fun invoke(list: List<NewDeviceItem>?) {
        // A null list becomes an empty one, so insertOrUpdate always gets a non-null list.
        val safeList = list ?: emptyList()
        observer.activity.adapter.insertOrUpdate(safeList)
    }
}
