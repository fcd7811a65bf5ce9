/*
 * Passes the received Tek device list to the repository's mergeTekInfoInCameras extension on the
 * held CamerasWithDevices and returns its result as Any.
 */
package app.data.rx

import com.dratano.babymonitor.data.DeviceRepositoryImpl
import com.dratano.babymonitor.data.model.DataEntity

import io.reactivex.functions.Function

internal class TekInfoMergerAlt(
        private val repository: DeviceRepositoryImpl,
        private val devices: DataEntity.CamerasWithDevices
) : Function<List<Any>, Any> {

    override fun apply(tekDevices: List<Any>): Any {
        return repository.run {
            devices.mergeTekInfoInCameras(tekDevices)
        }
    }
}
