/*
 * Reduces a message-only API reply to a ResponseMessage holding its messageCode and message, the
 * same result that ResendCodeMapper produces.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.remote.model.ApiResponse

class ResponseMessageMapper : RemoteMapper<DataEntity.ResponseMessage, ApiResponse.ResponseWithMessage> {
    override fun mapToDataEntity(data: ApiResponse.ResponseWithMessage): DataEntity.ResponseMessage =
        DataEntity.ResponseMessage(
            data.messageCode,
            data.message
        )
}
