/*
 * Converts camera settings, display-info and Wi-Fi update requests in both directions between
 * domain and data parameter models. Only the settings pair does more than copy fields. Going to
 * the data side, productUserSettings is serialized to a JSON string with Gson; coming back to the
 * domain side, it is parsed into UserSettings. A round trip therefore depends on Gson reproducing
 * the same fields. Otherwise each pair of methods is a field-for-field mirror.
 */
package com.dratano.babymonitor.data.mapper

import com.google.gson.Gson
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class CameraSettingsMapper {
    /**
     * The data model carries the settings as JSON text, which is produced here from the domain
     * UserSettings object.
     */
    fun mapSettingsToData(param: DomainEntityParam.UpdateCameraSettings) =
        DataEntityParam.UpdateCameraSettings(
            djgUserId = param.djgUserId,
            pairedProductId = param.pairedProductId,
            productSerialNo = param.productSerialNo,
            deviceToken = param.deviceToken,
            tekAccessToken = param.tekAccessToken,
            productUserSettings = Gson().toJson(param.productUserSettings)
        )

    /**
     * Inverse of mapSettingsToData: it parses the JSON text back into DeviceEntity.UserSettings
     * and copies the other five fields unchanged.
     */
    fun mapSettingsToDomain(param: DataEntityParam.UpdateCameraSettings) =
        DomainEntityParam.UpdateCameraSettings(
            djgUserId = param.djgUserId,
            pairedProductId = param.pairedProductId,
            productSerialNo = param.productSerialNo,
            deviceToken = param.deviceToken,
            tekAccessToken = param.tekAccessToken,
            productUserSettings = Gson().fromJson(
                param.productUserSettings,
                DeviceEntity.UserSettings::class.java
            )
        )

    fun mapUpdateCameraInfoToDomain(param: DataEntityParam.UpdateCameraInfo) =
        DomainEntityParam.UpdateCameraInfo(
            djgUserId = param.djgUserId,
            pairedProductId = param.pairedProductId,
            productSerialNo = param.productSerialNo,
            displayName = param.displayName,
            displayImage = param.displayImage,
            deviceToken = param.deviceToken
        )

    fun mapUpdateCameraInfoToData(param: DomainEntityParam.UpdateCameraInfo) =
        DataEntityParam.UpdateCameraInfo(
            djgUserId = param.djgUserId,
            pairedProductId = param.pairedProductId,
            productSerialNo = param.productSerialNo,
            displayName = param.displayName,
            displayImage = param.displayImage,
            deviceToken = param.deviceToken
        )

    /**
     * The Wi-Fi pair keeps the djdUserId name on both sides and copies all four fields directly.
     */
    fun mapUpdateCameraWifiToDomain(param: DataEntityParam.UpdateCameraWifi) =
        DomainEntityParam.UpdateCameraWifi(
            djdUserId = param.djdUserId,
            pairedProductId = param.pairedProductId,
            wifiName = param.wifiName,
            deviceToken = param.deviceToken
        )

    fun mapUpdateCameraWifi(param: DomainEntityParam.UpdateCameraWifi) =
        DataEntityParam.UpdateCameraWifi(
            djdUserId = param.djdUserId,
            pairedProductId = param.pairedProductId,
            wifiName = param.wifiName,
            deviceToken = param.deviceToken
        )
}
