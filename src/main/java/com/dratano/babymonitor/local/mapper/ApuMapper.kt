/*
 * Copies a stored Apu row into the DeviceApu data model, field for field.
 */
package com.dratano.babymonitor.local.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.local.model.TableEntity

class ApuMapper {
    /**
     * Arguments are positional, so they must follow the DeviceApu constructor order; CameraMapper
     * builds the same object inline for attached devices.
     */
    fun mapCameraToDataEntity(data: TableEntity.Apu): DataEntity.DeviceApu {
        return DataEntity.DeviceApu(
            data.djgUserId,
            data.parentId,
            data.active,
            data.productCode,
            data.productSerialNo,
            data.userSettings,
            data.parentSerialNo,
            data.pairedProductId,
            data.tekToken,
            data.batteryLevel,
            data.onlineStatus
        )
    }
}
