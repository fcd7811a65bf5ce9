/*
 * Converts the device-list API response into data-layer camera entities, and translates camera
 * unlink, delete and deprovision parameters between the data-layer and request models.
 * mapToDataEntity walks each camera in the response and copies its fields one-to-one into a
 * DeviceCamera. It nests that camera's APU devices as DeviceApu entries and turns both settings
 * objects into JSON strings with a single Gson instance. The small request mappers hold no state
 * and build each target from positional constructor arguments, so the argument order has to match
 * the target constructor's parameter order.
 */
package com.dratano.babymonitor.remote.mapper

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class ListDeviceMapper {
    /**
     * Builds one CameraWithDevices per entry in cameraList, keeping list order, and carries the
     * response's messageCode and message onto the result; an empty cameraList gives an empty
     * camerasWithDevices list.
     */
    fun mapToDataEntity(data: ApiResponse.ListDevices): DataEntity.CamerasWithDevices {
        // A new Gson is built on each call and shared by the camera and APU serializations; the
        // underscore naming policy writes the stored settings JSON with snake_case keys, so a
        // property named nightMode would appear as night_mode.
        val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        // A camera whose apuDevices is null keeps null rather than an empty list, while an empty
        // apuDevices list becomes an empty mutable list.
        val cameras = data.cameraList.map { camera ->
            DataEntity.CameraWithDevices(
                camera = DataEntity.DeviceCamera(
                    status = camera.status,
                    sendNotification = camera.sendNotification,
                    accessProvidedBy = camera.accessProvidedBy,
                    accessSince = camera.accessSince,
                    cameraAuthKey = camera.cameraAuthKey,
                    displayImage = camera.displayImage,
                    displayName = camera.displayName,
                    productFirmwareVersion = camera.productFirmwareVersion,
                    wifiName = camera.wifiName,
                    djgUserId = camera.djgUserId,
                    active = camera.active,
                    cydeniaUserId = camera.cydeniaUserId,
                    productCode = camera.productCode,
                    productUserId = camera.productUserId,
                    cydeniaPassword = camera.cydeniaPassword,
                    productSerialNo = camera.productSerialNo,
                    djgRoleCode = camera.djgRoleCode,
                    pairedProductId = camera.pairedProductId,
                    cydeniaInfo = camera.cydeniaInfo,
                    messageCode = camera.messageCode,
                    message = camera.message,
                    productUserSettings = gson.toJson(
                        camera.productUserSettings,
                        ApiResponse.UserSettings::class.java
                    )
                ),
                apuDevices = camera.apuDevices?.map { apu ->
                    DataEntity.DeviceApu(
                        userId = apu.userId,
                        parentId = apu.parentId,
                        active = apu.active,
                        productCode = apu.productCode,
                        productSerialNo = apu.productSerialNo,
                        productSettings = gson.toJson(
                            apu.productSettings,
                            ApiResponse.ApuUserSettings::class.java
                        ),
                        parentSerialNo = apu.parentSerialNo,
                        pairedProductId = apu.pairedProductId,
                        messageCode = apu.messageCode,
                        message = apu.message
                    )
                }?.toMutableList()
            )
        }

        return DataEntity.CamerasWithDevices(
            camerasWithDevices = cameras,
            messageCode = data.messageCode,
            message = data.message
        )
    }

    /**
     * mapUnlinkCamera and mapUnlinkCameraToData copy the same four fields in opposite directions,
     * as do the two delete-camera mappers below.
     */
    fun mapUnlinkCamera(param: DataEntityParam.UserAcceptance):ApiRequest.UserAcceptance =
        ApiRequest.UserAcceptance(param.djdUserId, param.pairedProductId, param.deviceToken, param.status)

    fun mapUnlinkCameraToData(param: ApiRequest.UserAcceptance):DataEntityParam.UserAcceptance =
        DataEntityParam.UserAcceptance(param.djdUserId, param.pairedProductId, param.deviceToken, param.status)

    fun mapDeleteCamera(param: DataEntityParam.RemoveCamera):ApiRequest.RemoveCamera =
        ApiRequest.RemoveCamera(param.djdUserId, param.productCode, param.productSerialNo,
            param.tekAccessToken, param.deviceToken)

    fun mapDeleteCameraToData(param: ApiRequest.RemoveCamera):DataEntityParam.RemoveCamera =
        DataEntityParam.RemoveCamera(param.djdUserId, param.productCode, param.productSerialNo,
            param.tekAccessToken, param.deviceToken)

    /**
     * Only the serial number, user id and language go into the deprovision request.
     */
    fun mapDeprovisionParamToRequest(param: DataEntityParam.DeprovisionMonitor): ApiRequest.DeprovisionMonitor =
        ApiRequest.DeprovisionMonitor(param.productSerialNumber, param.userId, param.language)
}
