/*
 * Converts between the data layer and the remote API when adding an APU device. The data-layer
 * parameters become the request body, and the API's device response becomes a
 * DataEntity.DeviceApu.
 */
package com.dratano.babymonitor.remote.mapper

import com.google.gson.Gson
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class AddApuMapper : RemoteMapper<DataEntity.DeviceApu, ApiResponse.ApuDevice>,
    RequestBodyMapper<DataEntityParam.AddApu, ApiRequest.AddApu> {

    /**
     * The settings are stored as a JSON string serialized against ApuUserSettings, and three
     * constructor positions get empty strings rather than response fields.
     */
    override fun mapToDataEntity(data: ApiResponse.ApuDevice): DataEntity.DeviceApu =
        DataEntity.DeviceApu(
            data.userId, data.parentId, data.active, data.productCode, data.productSerialNo,
            Gson().toJson(
                data.productSettings, ApiResponse.ApuUserSettings::class.java
            ),
            data.parentSerialNo, data.pairedProductId, "", "", "",
            data.messageCode, data.message
        )

    override fun mapToRequest(body: DataEntityParam.AddApu): ApiRequest.AddApu {
        return ApiRequest.AddApu(
            body.djgUserId, body.productSerialNo, body.parentSerialNo, body.parentId, body.tekAccessToken, body.productCode)
    }
}
