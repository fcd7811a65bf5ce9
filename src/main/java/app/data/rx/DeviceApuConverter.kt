/*
 * Converts a domain DeviceApu into the data-layer DeviceApu by copying its fields in the
 * constructor's order.
 */
package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DeviceEntity

import io.reactivex.functions.Function

internal object DeviceApuConverter : Function<DeviceEntity.DeviceApu, DataEntity.DeviceApu> {

    override fun apply(domainEntity: DeviceEntity.DeviceApu): DataEntity.DeviceApu {
        return domainEntity.run {
            // A null productSettings becomes an empty string, otherwise its toString; batteryLevel
            // and onlineStatus are stored as their name strings.
            DataEntity.DeviceApu(userId, parentId, active, productCode, productSerialNo, productSettings?.toString()
                    ?: "", parentSerialNo, pairedProductId, tekToken, batteryLevel.name, onlineStatus.name, messageCode, message)
        }
    }
}
