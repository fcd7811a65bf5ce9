/*
 * Converts APU settings updates between the request model and the data-layer parameter. The
 * identifying fields are copied unchanged, and only productUserSettings is translated between a
 * typed ApuUserSettings object and its Gson JSON string.
 */
package com.dratano.babymonitor.remote.mapper

import com.google.gson.Gson
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class ApuMapper {

    fun mapUpdateApuSettingToData(param: ApiRequest.UpdateApuSettings): DataEntityParam.UpdateApuSettings =
        DataEntityParam.UpdateApuSettings(
            param.djgUserId, param.productCode, param.productSerialNo,
            param.parentSerialNo, param.parentId, param.tekAccessToken,
            param.deviceToken,
            Gson().toJson(param.productUserSettings)
        )

    /**
     * This is the inverse of mapUpdateApuSettingToData: parsing the JSON string with
     * ApuUserSettings restores the typed settings for the request body.
     */
    fun mapUpdateApuSettingToRequest(param: DataEntityParam.UpdateApuSettings): ApiRequest.UpdateApuSettings =
        ApiRequest.UpdateApuSettings(
            param.djgUserId, param.productCode, param.productSerialNo,
            param.parentSerialNo, param.parentId, param.tekAccessToken,
            param.deviceToken,
            Gson().fromJson(param.productUserSettings, ApiResponse.ApuUserSettings::class.java)
        )
}
