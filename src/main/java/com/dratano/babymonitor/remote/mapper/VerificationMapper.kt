/*
 * Serves both directions of the verification call in one stateless class. mapToRequest builds the
 * request body from parameters, and mapToDataEntity turns the response into a data entity,
 * satisfying the two mapper interfaces.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class VerificationMapper :
    RequestBodyMapper<DataEntityParam.VerificationParam, ApiRequest.Verification>,
    RemoteMapper<DataEntity.VerificationResponse, ApiResponse.Verification> {

    /**
     * Copies parameters positionally, in the order the request constructor declares them.
     */
    override fun mapToRequest(body: DataEntityParam.VerificationParam): ApiRequest.Verification =
        ApiRequest.Verification(
            body.email,
            body.productCode,
            body.verificationCode,
            body.verificationCodeType,
            body.deviceToken
        )

    override fun mapToDataEntity(data: ApiResponse.Verification): DataEntity.VerificationResponse {

        // Copies user id, password, message and message code positionally, in the entity
        // constructor's order.
        return DataEntity.VerificationResponse(
            data.tekUserId,
            data.cydeniaPassword,
            data.message,
            data.messageCode
        )
    }
}
