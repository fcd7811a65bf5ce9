/*
 * Handles registration in both directions: sign-up parameters become the registration request
 * body, and the registration response becomes a SignUpUser entity.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class SignUpMapper: RemoteMapper<DataEntity.SignUpUser, ApiResponse.RegistrationUser>,
    RequestBodyMapper<DataEntityParam.SignUpParam, ApiRequest.RegistrationBody> {
    /**
     * Copies eleven response fields positionally with no defaults, so any null in the response
     * reaches SignUpUser unchanged.
     */
    override fun mapToDataEntity(data: ApiResponse.RegistrationUser): DataEntity.SignUpUser =
        DataEntity.SignUpUser(
            data.tekUserId,
            data.email,
            data.cydeniaPassword,
            data.fullName,
            data.djdUserId,
            data.messageCode,
            data.eventDeleteTime,
            data.djdRoleCode,
            data.message,
            data.isEmailVerify,
            data.passwordExpiry
        )

    /**
     * The salt key, terms acceptance and unique device number travel alongside the credentials and
     * device details taken from SignUpParam.
     */
    override fun mapToRequest(body: DataEntityParam.SignUpParam): ApiRequest.RegistrationBody =
        ApiRequest.RegistrationBody(
            body.email,
            body.password,
            body.saltKey,
            body.productCode,
            body.deviceToken,
            body.deviceOs,
            body.deviceOsVersion,
            body.deviceType,
            body.deviceName,
            body.termsAndConditions,
            body.language,
            body.appVersion,
            body.uniqueDeviceNumber
        )
}
