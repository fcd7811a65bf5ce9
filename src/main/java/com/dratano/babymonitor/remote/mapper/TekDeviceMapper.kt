/*
 * Converts device, device-property and property-update responses from the network layer into
 * data-layer entities. Each method is a stateless copy of one response into one entity, so the
 * methods can be called independently and in any order.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.remote.model.ApiResponse

class TekDeviceMapper {

    fun mapUpdatePropertyToData(data: ApiResponse.TekUpdateSettings): DataEntity.ResponseMessage {

        // Falls back to code 0 when the nested data or its code is null, and uses the top-level
        // messageId when there is no description. For example, with data null and messageId "x",
        // the result is ResponseMessage(0, "x").
        return DataEntity.ResponseMessage(
            data.data?.code ?: 0, data.data?.description ?: data.messageId
        )
    }

    /**
     * A null device list yields an empty list rather than null. Devices keep their response order.
     */
    fun mapToDataEntity(data: ApiResponse.TekDeviceData): List<DataEntity.TekDevice> =
        data.devices?.map { tekDeviceData ->
            DataEntity.TekDevice(
                tekDeviceData.status,
                tekDeviceData.thumbnailUrl,
                tekDeviceData.name,
                tekDeviceData.parentDeviceId,
                tekDeviceData.identifier,
                tekDeviceData.type
            )
        } ?: emptyList()

    fun mapPropertyToDataEntity(data: ApiResponse.DeviceProperty): DataEntity.TekDeviceProperty {
        return DataEntity.TekDeviceProperty(
            data.createdAt,
            data.name,
            data.updatedAt,
            data.syncCompletedAt,
            data.syncRequestedAt,
            data.type,
            data.syncSuccessful,
            data.value
        )
    }

}
