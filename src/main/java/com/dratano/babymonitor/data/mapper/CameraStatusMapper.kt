/*
 * Maps camera provisioning status between data and domain models, and maps the outgoing status
 * request parameters. Each status holds a list of provisioned cameras. That list is rebuilt
 * element by element in the target model type, in the same order. The message and error fields are
 * copied as they are.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class CameraStatusMapper : DataMapper<DataEntity.CameraStatus, DomainEntity.CameraStatus>,
    DataParamMapper<DataEntityParam.CameraStatus, DomainEntityParam.CameraStatus> {
    /**
     * map produces a new list with one DataEntity.CameraProvisioned per domain entry, and an empty
     * list maps to an empty list.
     */
    override fun mapToDataEntity(data: DomainEntity.CameraStatus): DataEntity.CameraStatus =
        DataEntity.CameraStatus(
            camerasProvisioned = data.camerasProvisioned.map { camera ->
                DataEntity.CameraProvisioned(
                    provisioned = camera.provisioned,
                    productSerialNumber = camera.productSerialNumber
                )
            },
            messageCode = data.messageCode,
            message = data.message,
            errorDescription = data.errorDescription,
            error = data.error
        )

    override fun mapToDomainEntity(data: DataEntity.CameraStatus): DomainEntity.CameraStatus =
        DomainEntity.CameraStatus(
            camerasProvisioned = data.camerasProvisioned.map { camera ->
                DomainEntity.CameraProvisioned(
                    provisioned = camera.provisioned,
                    productSerialNumber = camera.productSerialNumber
                )
            },
            messageCode = data.messageCode,
            message = data.message,
            errorDescription = data.errorDescription,
            error = data.error
        )

    /**
     * Builds the request from the domain request, passing language, djguserid and the list of
     * serial numbers to query through unchanged.
     */
    override fun mapDomainParamToData(param: DomainEntityParam.CameraStatus): DataEntityParam.CameraStatus =
        DataEntityParam.CameraStatus(
            language = param.language,
            djguserid = param.djguserid,
            productSerialNumbers = param.productSerialNumbers
        )
}
