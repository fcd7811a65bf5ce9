/*
 * Defers, until call runs, converting only the cameras of a CamerasWithDevices into domain
 * entities through the owner's repository and its dataCameraMapper.
 */
package app.data.rx

import com.dratano.babymonitor.data.DeviceMapperOwner
import com.dratano.babymonitor.data.model.DataEntity

import java.util.concurrent.Callable

internal class CamerasMapperCall<V>(
        private val mapperOwner: DeviceMapperOwner,
        private val devices: DataEntity.CamerasWithDevices
) : Callable<Any> {
    override fun call(): Any {
        return mapperOwner.repository.run {
            dataCameraMapper.run {
                // The device side of each entry is dropped and cameras stay in list order before
                // mapCamerasToDomainEntity runs.
                devices.camerasWithDevices
                        .map { it.camera }
                        .mapCamerasToDomainEntity()
            }
        }
    }

}
