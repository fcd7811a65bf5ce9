/*
 * Provides paired conversions between data-layer parameters and request bodies for camera info,
 * settings and Wi-Fi updates. The info and Wi-Fi pairs copy fields straight across. The settings
 * pair turns the typed UserSettings object into a Gson JSON string on the parameter side and
 * parses it back for the request.
 */
package com.dratano.babymonitor.remote.mapper

import com.google.gson.Gson
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class CameraSettingsMapper {

    fun mapUpdateCameraInfo(param: DataEntityParam.UpdateCameraInfo): ApiRequest.UpdateCameraInfo =
        ApiRequest.UpdateCameraInfo(
            param.djgUserId, param.pairedProductId,
            param.productSerialNo, param.displayName,
            param.displayImage, param.deviceToken
        )

    fun mapUpdateCameraInfoToData(param: ApiRequest.UpdateCameraInfo): DataEntityParam.UpdateCameraInfo =
        DataEntityParam.UpdateCameraInfo(
            param.djgUserId, param.pairedProductId,
            param.productSerialNo, param.displayName,
            param.displayImage, param.deviceToken
        )

    /**
     * Reads productUserSetting from the request and writes it as JSON into productUserSettings on
     * the parameter, so the two names differ by the trailing s.
     */
    fun mapUpdateCameraSettingToData(param: ApiRequest.UpdateCameraSettings): DataEntityParam.UpdateCameraSettings =
        DataEntityParam.UpdateCameraSettings(
            param.djgUserId, param.pairedProductId, param.productSerialNo,
            param.deviceToken, param.tekAccessToken,
            Gson().toJson(param.productUserSetting)
        )

    /**
     * Parses productUserSettings as UserSettings, and malformed JSON makes Gson throw instead of
     * yielding partial settings.
     */
    fun mapUpdateCameraSettingToRequest(param: DataEntityParam.UpdateCameraSettings): ApiRequest.UpdateCameraSettings =
        ApiRequest.UpdateCameraSettings(
            param.djgUserId, param.pairedProductId, param.productSerialNo,
            param.deviceToken, param.tekAccessToken,
            Gson().fromJson(param.productUserSettings, ApiResponse.UserSettings::class.java)
        )

    /**
     * A Wi-Fi update carries only the user, the paired product, the network name and the device
     * token, with no serial number.
     */
    fun mapUpdateCameraWifiToData(param: ApiRequest.UpdateCameraWifi): DataEntityParam.UpdateCameraWifi =
        DataEntityParam.UpdateCameraWifi(
            param.djdUserId, param.pairedProductId, param.wifiName,
            param.deviceToken
        )

    fun mapUpdateCameraWifiToRequest(param: DataEntityParam.UpdateCameraWifi): ApiRequest.UpdateCameraWifi =
        ApiRequest.UpdateCameraWifi(
            param.djdUserId, param.pairedProductId, param.wifiName,
            param.deviceToken
        )
}
