/*
 * Translates APU device records and settings updates between domain and data models. Outgoing
 * settings are turned into a JSON string with Gson. Incoming device records have their settings
 * JSON parsed back into ApuUserSettings, so both sides must agree on that object's field layout.
 * Nullable tokens become empty strings on the way through.
 */
package com.dratano.babymonitor.data.mapper

import com.google.gson.Gson
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.ui.apu_settings.models.DomainBatteryLevel
import com.dratano.babymonitor.ui.apu_settings.models.DomainDeviceStatus

class ApuMapper {
    /**
     * tekAccessToken falls back to an empty string when the domain value is null, and
     * productUserSettings is sent as JSON text rather than as an object.
     */
    fun mapSettingsToData(param: DomainEntityParam.UpdateApuSettings) = DataEntityParam.UpdateApuSettings(
        djgUserId = param.djgUserId,
        productCode = param.productCode,
        productSerialNo = param.productSerialNo,
        parentSerialNo = param.parentSerialNo,
        parentId = param.parentId,
        tekAccessToken = param.tekAccessToken ?: "",
        deviceToken = param.deviceToken,
        productUserSettings = Gson().toJson(param.productUserSettings)
    )

    /**
     * Returns null for a null record instead of throwing. Unlike DataAddApuMapper.mapToDomain, it
     * does not copy messageCode or message.
     */
    fun mapApuToDomainEntity(data: DataEntity.DeviceApu?) = data?.let {
        DeviceEntity.DeviceApu(
            userId = data.userId,
            parentId = data.parentId,
            active = data.active,
            productCode = data.productCode,
            productSerialNo = data.productSerialNo,
            productSettings = Gson().fromJson(
                data.productSettings,
                DeviceEntity.ApuUserSettings::class.java
            ),
            parentSerialNo = data.parentSerialNo,
            pairedProductId = data.pairedProductId,
            tekToken = data.tekToken ?: "",
            batteryLevel = DomainBatteryLevel.from(data.batteryLevel),
            onlineStatus = DomainDeviceStatus.from(data.onlineStatus)
        )
    }

    fun mapApuInfoToDomain(data: DataEntity.ApuInfo) = DomainEntity.ApuInfo(
        serialNo = data.serialNo,
        batteryLevel = DomainBatteryLevel.from(data.batteryLevel),
        onlineStatus = DomainDeviceStatus.from(data.onlineStatus)
    )
}
