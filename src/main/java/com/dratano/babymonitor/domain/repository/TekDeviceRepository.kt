/*
 * Lists the devices for a tekToken and reads or writes device properties by deviceId. Properties
 * can be read one by name or all at once. They can be written either as a plain name-to-value
 * string map or through an UpdateTekDeviceProperty parameter.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Single

interface TekDeviceRepository {
    fun getTekDevices(tekToken: String): Single<List<DeviceEntity.TekDevice>>
    fun getDeviceProperty(deviceId: String, propertyName: String): Single<DomainEntity.DeviceProperty>
    fun getAllDeviceProperties(deviceId: String): Single<DomainEntity.DevicePropertyList>
    fun updateTekDeviceProperties(deviceId: String, body: Map<String, String>): Single<DomainEntity.ResponseMessage>
    fun updateTekDeviceProperty(param: DomainEntityParam.UpdateTekDeviceProperty): Single<DomainEntity.ResponseMessage>
}
