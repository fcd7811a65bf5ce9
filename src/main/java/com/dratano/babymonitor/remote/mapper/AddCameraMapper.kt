/*
 * Maps the add-camera flow in both directions. User settings are a JSON string on the data side
 * and a typed UserSettings object on the wire, so Gson serializes them when reading a response and
 * parses them when building a request.
 */
package com.dratano.babymonitor.remote.mapper

import com.google.gson.Gson
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class AddCameraMapper :
    RemoteMapper<DataEntity.DeviceCamera, ApiResponse.CamerasList>,
    RequestBodyMapper<DataEntityParam.AddCamera, ApiRequest.AddCamera> {

    /**
     * Response fields pass positionally into DeviceCamera, so their order must match its
     * constructor, with the serialized productUserSettings last.
     */
    override fun mapToDataEntity(data: ApiResponse.CamerasList): DataEntity.DeviceCamera {
        return with(data) {
            DataEntity.DeviceCamera(
                status, sendNotification, accessProvidedBy, accessSince, cameraAuthKey, displayImage, displayName,
                productFirmwareVersion, wifiName, djgUserId, active, cydeniaUserId, productCode, productUserId, cydeniaPassword,
                productSerialNo, djgRoleCode, pairedProductId, cydeniaInfo, messageCode, message, Gson().toJson(productUserSettings)
            )
        }
    }

    /**
     * userSettings must be JSON that Gson can parse as UserSettings, because malformed text makes
     * fromJson throw.
     */
    override fun mapToRequest(body: DataEntityParam.AddCamera): ApiRequest.AddCamera {
        return with(body) {
            ApiRequest.AddCamera(
                displayName, tekaccessToken, language, djgUserId, tekAuthKey, productSerialNo,
                deviceToken, wifiName, Gson().fromJson(userSettings, ApiResponse.UserSettings::class.java),
                displayImage, productCode
            )
        }
    }
}
