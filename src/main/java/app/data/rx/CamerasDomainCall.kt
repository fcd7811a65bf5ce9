/*
 * Defers converting a CamerasWithDevices to domain form until call runs, reaching dataCameraMapper
 * through the owner's repository and invoking its mapCamerasWithDevicesToDomain extension, with
 * the result returned as Any.
 */
package app.data.rx

import com.dratano.babymonitor.data.DeviceDomainOwner
import com.dratano.babymonitor.data.model.DataEntity

import java.util.concurrent.Callable

internal class CamerasDomainCall<V>(
        private val mapperOwner: DeviceDomainOwner,
        private val devices: DataEntity.CamerasWithDevices
) : Callable<Any> {
    override fun call(): Any {
        return mapperOwner.repository.run {
            dataCameraMapper.run {
                devices.mapCamerasWithDevicesToDomain()
            }
        }
    }

}
