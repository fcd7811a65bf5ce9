/*
 * Turns the customer-support response into data-layer info by parsing its data field into
 * CustomerSupportFields with the injected Gson, keeping the message code and text.
 */
package com.dratano.babymonitor.remote.mapper

import com.google.gson.Gson
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.remote.model.ApiResponse

class CustomerSupportInfoMapper(val gson: Gson) :
    RemoteMapper<DataEntity.CustomerSupportInfo, ApiResponse.CustomerSupportInfo> {

    override fun mapToDataEntity(data: ApiResponse.CustomerSupportInfo): DataEntity.CustomerSupportInfo =
        DataEntity.CustomerSupportInfo(
            gson.fromJson(data.data, DataEntity.CustomerSupportFields::class.java),
            data.messageCode, data.message
        )
}
