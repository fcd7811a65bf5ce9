/*
 * Translates token-related parameters into request bodies and token-related responses into data
 * entities, so repositories never handle network model types directly. Request methods copy
 * parameter fields in the order the request constructors expect, and response methods copy
 * response fields back out. The class keeps no state between calls.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.AccessKeyType
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class TokenMapper {

    /**
     * Arguments are positional, so their order must follow the request constructor's parameter
     * order field for field.
     */
    fun mapToDeactivateTokenRequest(body: DataEntityParam.DeactivateDeviceToken): ApiRequest.DeactivateDeviceToken =
        ApiRequest.DeactivateDeviceToken(
            body.deviceToken,
            body.userId,
            body.language,
            body.appVersion,
            body.platform,
            body.deviceOs,
            body.deviceOsVersion,
            body.deviceType,
            body.deviceName,
            body.productCode
        )

    /**
     * Carries both the old and the new device token, plus an id for the token, into one request
     * body.
     */
    fun mapToFirebaseTokenRequest(body: DataEntityParam.FirebaseToken): ApiRequest.FirebaseToken =
        ApiRequest.FirebaseToken(
            body.djdUserId,
            body.oldDeviceToken,
            body.productCode,
            body.deviceToken,
            body.deviceOs,
            body.deviceOsVersion,
            body.deviceType,
            body.language,
            body.deviceTokenId
        )

    /**
     * The key type is stored as its enum ordinal, so the first declared AccessKeyType constant
     * becomes 0. Reordering the constants changes the number recorded for a type.
     */
    fun mapToDataEntity(data: ApiResponse.Token, type: AccessKeyType): DataEntity.Token {
        return DataEntity.Token(
            data.accessToken,
            data.refreshToken,
            type.ordinal,
            data.scope,
            data.tokenType,
            data.expiresIn,
            data.failAttempts,
            data.errorDescription,
            data.messageCode,
            data.message
        )
    }

    fun mapToFirebaseTokenUpdatedToDataEntry(data: ApiResponse.FirebaseTokenUpdated) =
        DataEntity.FirebaseTokenUpdated(
            data.deviceTokenId,
            data.email,
            data.isPasswordChanged,
            data.fullName,
            data.isEmailVerified,
            data.messageCode,
            data.message
        )

    /**
     * Keeps only the message code and message from a generic response.
     */
    fun mapToResponseMessage(data: ApiResponse.ResponseWithMessage) =
        DataEntity.ResponseMessage(
            data.messageCode,
            data.message
        )
}
