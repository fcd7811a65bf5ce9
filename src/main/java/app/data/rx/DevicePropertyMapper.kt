/*
 * RxJava Function that maps one data-layer device property to its domain model using the parent
 * loader's outer mapper.
 */
package app.data.rx

import com.dratano.babymonitor.data.TekDeviceRepositoryImpl
import com.dratano.babymonitor.data.model.DataEntity
import io.reactivex.functions.Function

class DevicePropertyMapper(private val parent: TekDeviceRepositoryImpl.DevicePropertyLoader) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Input of any other type fails with ClassCastException.
        val deviceProperty = t as DataEntity.DeviceProperty
        return parent.outer.mapper.mapDevicePropertyToDomain(deviceProperty)
    }
}
