/*
 * A Callable that returns the CamerasWithDevices given at construction, typed as Any, on each
 * call.
 */
package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity

import java.util.concurrent.Callable

internal class CamerasWithDevicesCallable<V>(
        private val camerasWithDevices: DataEntity.CamerasWithDevices
) : Callable<Any> {
    override fun call(): Any {
        return camerasWithDevices
    }
}
