package app.ui.newdevice.observers

import kotlin.collections.emptyList

class DeviceListInsertFunction(val observer: NewDeviceResultObserver) :
    (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        // A null list becomes empty, so insertOrUpdate never receives null.
        val safeList = list ?: emptyList()
        observer.activity.adapter.insertOrUpdate(safeList)
    }
}
