/*
 * Merges the Tek device list it receives into the held CamerasWithDevices through the repository's
 * mergeTekInfoInCameras extension, returning that call's result as Any.
 */
package app.data.rx

import com.dratano.babymonitor.data.DeviceRepositoryImpl
import com.dratano.babymonitor.data.model.DataEntity

import io.reactivex.functions.Function

internal class TekInfoMerger(
        private val repository: DeviceRepositoryImpl,
        private val devices: DataEntity.CamerasWithDevices
) : Function<List<Any>, Any> {

    override fun apply(tekDevices: List<Any>): Any {
        return repository.run {
            devices.mergeTekInfoInCameras(tekDevices)
        }
    }
}
