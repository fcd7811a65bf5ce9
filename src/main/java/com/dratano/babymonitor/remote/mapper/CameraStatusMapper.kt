/*
 * Maps the camera provisioning-status call. The request names a language, a user and a set of
 * product serial numbers. The response becomes a CameraStatus with one CameraProvisioned for each
 * returned entry, plus its message and error fields.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class CameraStatusMapper : RemoteMapper<DataEntity.CameraStatus, ApiResponse.CameraStatus>,
    RequestBodyMapper<DataEntityParam.CameraStatus, ApiRequest.UserCameraStatus> {
    override fun mapToDataEntity(data: ApiResponse.CameraStatus): DataEntity.CameraStatus {
        return DataEntity.CameraStatus(
            data.camerasProvisioned.map {
                DataEntity.CameraProvisioned(it.provisioned, it.productSerialNumber)
            }, data.messageCode, data.message, data.errorDescription, data.error
        )
    }

    override fun mapToRequest(body: DataEntityParam.CameraStatus): ApiRequest.UserCameraStatus {
        return ApiRequest.UserCameraStatus(body.language, body.djguserid, body.productSerialNumbers)
    }
}
