/*
 * Supports resending a verification code: the request body carries the email, code type, language
 * and product code, and the reply reduces to its messageCode and message.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class ResendCodeMapper: RemoteMapper<DataEntity.ResponseMessage, ApiResponse.ResponseWithMessage>,
    RequestBodyMapper<DataEntityParam.ResendCodeParam, ApiRequest.ResendVerification> {
    override fun mapToDataEntity(data: ApiResponse.ResponseWithMessage): DataEntity.ResponseMessage =
        DataEntity.ResponseMessage(
            data.messageCode,
            data.message
        )

    /**
     * The verification code type passes through unchanged; this mapper neither checks nor converts
     * it.
     */
    override fun mapToRequest(body: DataEntityParam.ResendCodeParam): ApiRequest.ResendVerification =
        ApiRequest.ResendVerification(
            body.email, body.verificationCodeType, body.language, body.productCode
        )
}
