/*
 * Converts camera firmware data. Firmware info, minimum-version settings, update status and
 * response messages go from data to domain, while update notifications and manual firmware
 * requests go from domain to data. Every method is a positional field copy except the manual
 * update status, which passes two of its fields through convertToBoolean. The class keeps no
 * state.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.convertToBoolean
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class FirmwareModelMapper {

    /**
     * @return [DomainEntity.CameraFwInfo].
     */
    fun mapCameraInfoDomain(data: DataEntity.CameraFwInfo) : DomainEntity.CameraFwInfo = data.run {
        DomainEntity.CameraFwInfo(
            platform,
            currentVersion,
            availableVersions
        )
    }

    /**
     * @return [DomainEntity.CameraMinFw].
     */
    fun mapFwMinVersionDomain(data: DataEntity.CameraMinFw) : DomainEntity.CameraMinFw = data.run {
        DomainEntity.CameraMinFw(
            createdAt,
            name,
            updatedAt,
            syncCompletedAt,
            syncRequestedAt,
            type,
            syncSuccessful,
            value
        )
    }

    /**
     * @return [DomainEntity.ResponseMessage].
     */
    fun mapToResponseMessage(data : DataEntity.ResponseMessage) : DomainEntity.ResponseMessage = data.run {
        DomainEntity.ResponseMessage(messageCode, message)
    }

    /**
     * @return [DataEntityParam.DorelNotificationUpdatedFw].
     */
    fun mapDorelNotificationUpdatedFwParamToData(data : DomainEntityParam.DorelNotificationUpdatedFw) : DataEntityParam.DorelNotificationUpdatedFw = data.run {
        // updateDate is passed through in whatever form the domain param holds it; no formatting
        // happens here.
        DataEntityParam.DorelNotificationUpdatedFw(
            djdUserId,
            cameraSerial,
            newVersion,
            updateDate,
            deviceToken
        )
    }

    /**
     * @return [DataEntityParam.ManualFirmwareStatus].
     */
    fun mapManualFwStatusParamToData(data : DomainEntityParam.ManualFirmwareStatus) : DataEntityParam.ManualFirmwareStatus = data.run {
        // Only the user, the camera serial and the requested version are sent; the mapper adds
        // nothing else to the request.
        DataEntityParam.ManualFirmwareStatus(
            djdUserId,
            cameraSerial,
            requestedVersion
        )
    }

    /**
     * @return  [DomainEntity.CameraFwStatus].
     */
    fun mapFwPrecessStatusToDomain(data : DataEntity.CameraFwStatus) : DomainEntity.CameraFwStatus = data.run {
        DomainEntity.CameraFwStatus(
            djguserid,
            devicestate,
            messageCode,
            message
        )
    }

    /**
     * @return  [DomainEntity.ManualFwUpdateStatus].
     */
    fun mapManualFwUpdateStatusToDomain(data : DataEntity.ManualFwUpdateStatus) : DomainEntity.ManualFwUpdateStatus = data.run {
        // Only isUpdateAvailable and isDeviceAccessAvailable go through convertToBoolean.
        // isInProgress is passed unchanged, so it must already be of the type the domain
        // constructor takes.
        DomainEntity.ManualFwUpdateStatus(
            djguserid,
            isUpdateAvailable.convertToBoolean(),
            fwVersion,
            isInProgress,
            isDeviceAccessAvailable.convertToBoolean(),
            productSerialNo,
            productFwVersion,
            deviceState,
            severity,
            messageCode,
            message
        )
    }
}
