/*
 * Reads and updates device properties and lists devices through a remote source. Every per-device
 * call first looks up the locally stored camera by serial number and uses its tekToken for the
 * remote request, so that camera must already be stored locally. getTekDevices instead takes the
 * token from the caller, and the mapper converts remote replies to domain types.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.TekDeviceMapper
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.TekDeviceRepository
import io.reactivex.Single

class TekDeviceRepositoryImpl(
    private val remote: RemoteRepository.TekDevice,
    private val deviceRepository: LocalRepository.Cameras,
    private val mapper: TekDeviceMapper
) : TekDeviceRepository {

    override fun getAllDeviceProperties(deviceId: String): Single<DomainEntity.DevicePropertyList> {
        // A null tekToken becomes an empty string through orEmpty, so the request is still sent
        // rather than failing here. An error from the camera lookup stops the chain before any
        // remote call is made.
        return deviceRepository.getCameraBySerialNo(deviceId)
            .flatMap { d ->
                remote.getAllDeviceProperties(
                    tekToken = d.tekToken.orEmpty(),
                    deviceId = deviceId
                ).map { mapper.mapDevicePropertyListToDomain(it) }
            }
    }

    override fun getDeviceProperty(
        deviceId: String, propertyName: String
    ): Single<DomainEntity.DeviceProperty> {
        return deviceRepository.getCameraBySerialNo(deviceId)
            .flatMap { d ->
                remote.getDeviceProperty(
                    tekToken = d.tekToken.orEmpty(),
                    deviceId = deviceId,
                    propertyName = propertyName
                ).map { mapper.mapDevicePropertyToDomain(it) }
            }
    }

    override fun getTekDevices(tekToken: String): Single<List<DeviceEntity.TekDevice>> {
        return remote.getTekDevices(tekToken)
            .map { list ->
                val result = mutableListOf<DeviceEntity.TekDevice>()
                // Each remote item is mapped in order, and an empty remote list yields an empty
                // list. toList returns a read-only copy of the list built here.
                list.forEach {
                    result += mapper.mapToDomainEntry(it)
                }
                result.toList()
            }
    }

    override fun updateTekDeviceProperties(
        deviceId: String,
        body: Map<String, String>
    ): Single<DomainEntity.ResponseMessage> {
        // The body map is sent as given. The reply's messageCode and message are copied straight
        // into a ResponseMessage rather than going through the mapper.
        return deviceRepository.getCameraBySerialNo(deviceId)
            .flatMap { d ->
                remote.updateTekDeviceProperties(
                    tekToken = d.tekToken.orEmpty(),
                    deviceId = deviceId,
                    body = body
                ).map { DomainEntity.ResponseMessage(it.messageCode, it.message) }
            }
    }

    override fun updateTekDeviceProperty(
        param: DomainEntityParam.UpdateTekDeviceProperty
    ): Single<DomainEntity.ResponseMessage> {
        // The camera is found by param.deviceId, while the whole param is mapped to its data form
        // as the request body.
        return deviceRepository.getCameraBySerialNo(param.deviceId)
            .flatMap { d ->
                remote.updateTekDeviceProperty(
                    d.tekToken.orEmpty(),
                    mapper.mapUpdatePropertyParamToData(param)
                ).map { DomainEntity.ResponseMessage(it.messageCode, it.message) }
            }
    }
}
