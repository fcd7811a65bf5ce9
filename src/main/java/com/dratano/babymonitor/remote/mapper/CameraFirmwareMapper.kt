/*
 * Translates camera firmware data between API and data-layer models. Responses for firmware info,
 * process status, minimum version, manual update status and plain message replies become
 * DataEntity values, while two data-layer parameters become request bodies. Each method is a
 * direct field-by-field copy with no parsing or defaults, so the mapper holds no state and its
 * methods can be called in any order.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class CameraFirmwareMapper {

    fun mapCameraFwInfoToData(data: ApiResponse.CameraFwInfo): DataEntity.CameraFwInfo {
        return DataEntity.CameraFwInfo(data.platform, data.currentVersion, data.availableVersions)
    }

    fun mapFwProcessStatusToData(data: ApiResponse.CameraFwStatus): DataEntity.CameraFwStatus {
        return DataEntity.CameraFwStatus(data.djguserid, data.devicestate, data.messageCode, data.message)
    }

    fun mapMinFwVersionToData(data: ApiResponse.CameraMinFw): DataEntity.CameraMinFw {
        return DataEntity.CameraMinFw(
            data.createdAt, data.name, data.updatedAt, data.syncCompletedAt,
            data.syncRequestedAt, data.type, data.syncSuccessful, data.value
        )
    }

    /**
     * Builds the request body that reports an updated firmware version, copying user, camera
     * serial, new version, update date and device token in that order.
     */
    fun mapDorelNotificationUpdatedFw(data: DataEntityParam.DorelNotificationUpdatedFw): ApiRequest.DorelNotificationUpdatedFw {
        return ApiRequest.DorelNotificationUpdatedFw(data.djdUserId, data.cameraSerial, data.newVersion, data.updateDate, data.deviceToken)
    }

    /**
     * Produces the request body that asks about a manual update of one camera to requestedVersion.
     */
    fun mapManualFwStatusParamToData(data: DataEntityParam.ManualFirmwareStatus): ApiRequest.ManualFirmwareStatus {
        return ApiRequest.ManualFirmwareStatus(data.djdUserId, data.cameraSerial, data.requestedVersion)
    }

    fun mapManualFwUpdateStatusToData(data: ApiResponse.ManualFwUpdateStatus): DataEntity.ManualFwUpdateStatus {
        return DataEntity.ManualFwUpdateStatus(
            data.djguserid, data.isUpdateAvailable, data.fwVersion, data.updateProgress,
            data.isDeviceAccessAvailable, data.productSerialNo, data.productFwVersion,
            data.deviceState, data.severity, data.messageCode, data.message
        )
    }

    fun mapResponceMessage(data: ApiResponse.ResponseWithMessage): DataEntity.ResponseMessage {
        return DataEntity.ResponseMessage(data.messageCode, data.message)
    }
}
