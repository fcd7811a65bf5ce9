/*
 * Handles the add-APU flow. The domain request is copied into the data request, and the returned
 * device record is converted into a DeviceApu. A data request can also be mapped back to its
 * domain form. Device conversion parses the productSettings JSON with Gson into ApuUserSettings.
 * Unlike ApuMapper, it also carries messageCode and message from the response.
 */
package com.dratano.babymonitor.data.mapper

import com.google.gson.Gson
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.ui.apu_settings.models.DomainBatteryLevel
import com.dratano.babymonitor.ui.apu_settings.models.DomainDeviceStatus

class DataAddApuMapper : DataParamMapper<DataEntityParam.AddApu, DomainEntityParam.AddApu> {
    /**
     * All six request fields are copied unchanged, and no settings JSON is involved in adding an
     * APU.
     */
    override fun mapDomainParamToData(param: DomainEntityParam.AddApu): DataEntityParam.AddApu =
        DataEntityParam.AddApu(
            djgUserId = param.djgUserId,
            productSerialNo = param.productSerialNo,
            parentSerialNo = param.parentSerialNo,
            parentId = param.parentId,
            tekAccessToken = param.tekAccessToken,
            productCode = param.productCode
        )

    /**
     * Takes a non-null record, turns a null tekToken into an empty string, and passes batteryLevel
     * and onlineStatus through the domain from factories.
     */
    fun mapToDomain(data: DataEntity.DeviceApu) =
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
            onlineStatus = DomainDeviceStatus.from(data.onlineStatus),
            messageCode = data.messageCode,
            message = data.message
        )

    /**
     * Exact inverse of mapDomainParamToData, copying the same six fields back.
     */
    fun mapDataParamToDomain(param: DataEntityParam.AddApu) = DomainEntityParam.AddApu(
        djgUserId = param.djgUserId,
        productSerialNo = param.productSerialNo,
        parentSerialNo = param.parentSerialNo,
        parentId = param.parentId,
        tekAccessToken = param.tekAccessToken,
        productCode = param.productCode
    )
}
