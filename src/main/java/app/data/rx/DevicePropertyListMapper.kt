/*
 * RxJava Function that maps a data-layer device property list to the domain model through the
 * parent loader's outer mapper.
 */
package app.data.rx

import com.dratano.babymonitor.data.TekDeviceRepositoryImpl
import com.dratano.babymonitor.data.model.DataEntity
import io.reactivex.functions.Function

class DevicePropertyListMapper(private val parent: TekDeviceRepositoryImpl.DevicePropertyListLoader): Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Unchecked cast: any other input type throws ClassCastException.
        val devicePropertyList = t as DataEntity.DevicePropertyList
        return parent.outer.mapper.mapDevicePropertyListToDomain(devicePropertyList)
    }
}
