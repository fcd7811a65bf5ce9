/*
 * Builds the password-reset request from data-layer parameters, copying the email, verification
 * code, code type, new password and device token in that order.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest

class ResetPasswordMapper:
    RequestBodyMapper<DataEntityParam.ResetPassword, ApiRequest.ResetPassword> {
    override fun mapToRequest(body: DataEntityParam.ResetPassword): ApiRequest.ResetPassword =
        ApiRequest.ResetPassword(
            body.email,
            body.verificationCode,
            body.verificationCodeType,
            body.password,
            body.deviceToken
        )
}
