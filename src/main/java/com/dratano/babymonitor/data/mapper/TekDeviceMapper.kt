/*
 * Translates device records and device-property responses from the data layer into domain objects,
 * and translates one property-update request from the domain layer into a data-layer parameter.
 * The single-property and property-list conversions both delegate to mapPropertyToDomain, so a
 * change there changes both results. Every constructor is called with positional arguments, so
 * each argument list must follow its constructor's order.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class TekDeviceMapper {

    fun mapToDomainEntry(data: DataEntity.TekDevice): DeviceEntity.TekDevice =
        DeviceEntity.TekDevice(
            data.status,
            data.thumbnailUrl,
            data.name,
            data.parentDeviceId,
            data.identifier,
            data.type
        )

    fun mapDevicePropertyToDomain(data: DataEntity.DeviceProperty): DomainEntity.DeviceProperty =
        DomainEntity.DeviceProperty(
            data.messageId,
            mapPropertyToDomain(data.property)
        )

    /**
     * Maps each property in turn, which keeps the list's order and size. An empty properties list
     * gives an empty list, and properties is used without a null check.
     */
    fun mapDevicePropertyListToDomain(data: DataEntity.DevicePropertyList): DomainEntity.DevicePropertyList =
        DomainEntity.DevicePropertyList(
            data.messageId,
            data.properties.map { mapPropertyToDomain(it) }
        )

    /**
     * Eight positional fields are copied here. The created, updated and sync timestamps sit next
     * to each other, so a reorder in the constructor could swap them without a compile error.
     */
    fun mapPropertyToDomain(data: DataEntity.TekDeviceProperty): DomainEntity.TekDeviceProperty =
        DomainEntity.TekDeviceProperty(
            data.createdAt,
            data.name,
            data.updatedAt,
            data.syncCompletedAt,
            data.syncRequestedAt,
            data.type,
            data.syncSuccessful,
            data.value
        )

    fun mapUpdatePropertyParamToData(data: DomainEntityParam.UpdateTekDeviceProperty): DataEntityParam.UpdateTekDeviceProperty =
        DataEntityParam.UpdateTekDeviceProperty(
            data.deviceId,
            data.paramName,
            data.value
        )
}
