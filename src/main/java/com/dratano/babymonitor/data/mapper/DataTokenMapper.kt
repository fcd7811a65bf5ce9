/*
 * Converts authentication tokens and related request and response payloads between the data
 * layer's DataEntity/DataEntityParam types and the domain layer's DomainEntity/DomainEntityParam
 * types. Each method builds its target by passing the source's fields by constructor position, and
 * the mapper keeps no state, so calls can run in any order. The token's data-to-domain direction
 * is the only one that derives a new value: a validity flag computed from the current UTC time.
 * The other methods are plain copies for sign-in grants, device-token deactivation, Firebase push
 * tokens and response messages.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.getCurrentUtcTime
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class DataTokenMapper : DataMapper<DataEntity.Token, DomainEntity.Token>,
    DataParamMapper<DataEntityParam.TokenParam, DomainEntityParam.TokenParam> {

    /**
     * The validity flag, messageCode and message are not passed here. A domain token converted to
     * data and back therefore gets a freshly computed flag, and its message fields come from
     * whatever the data token holds.
     */
    override fun mapToDataEntity(data: DomainEntity.Token): DataEntity.Token = data.run {
        DataEntity.Token(
            accessToken,
            refreshToken,
            serverId,
            scope,
            tokenType,
            expiresAt,
            failAttempts,
            errorDescription
        )
    }

    override fun mapDomainParamToData(param: DomainEntityParam.TokenParam): DataEntityParam.TokenParam = param.run {
        // Arguments are positional, so reordering same-typed parameters in either class would swap
        // values without a compile error.
        DataEntityParam.TokenParam(
            email, password, clientId, clientSecret, grantType, scope
        )
    }

    override fun mapToDomainEntity(data: DataEntity.Token): DomainEntity.Token =
        data.run {
            // The flag is true only while the current UTC time is strictly below expiresAt. With
            // expiresAt 1000, a time of 999 gives true and a time of 1000 gives false. The flag is
            // fixed at mapping time, so a domain token kept for later does not update it.
            DomainEntity.Token(
                accessToken,
                refreshToken,
                serverId,
                scope,
                tokenType,
                expiresAt,
                (getCurrentUtcTime() < expiresAt),
                failAttempts,
                errorDescription,
                messageCode,
                message
            )
        }


    fun mapToDeactivateTokenRequest(body: DomainEntityParam.DeactivateDeviceToken): DataEntityParam.DeactivateDeviceToken = body.run {
        DataEntityParam.DeactivateDeviceToken(deviceToken, userId, language, appVersion, platform,
            deviceOs, deviceOsVersion, deviceType, deviceName, productCode)
    }

    fun mapToResponseMessage(data: DataEntity.ResponseMessage): DomainEntity.ResponseMessage = data.run {
        DomainEntity.ResponseMessage(messageCode, message)
    }

    /**
     * @return [DataEntityParam.DorelTokenParam].
     */
    fun mapDorelParamToData(param : DomainEntityParam.DorelTokenParam) : DataEntityParam.DorelTokenParam = param.run {
        DataEntityParam.DorelTokenParam(
            email,
            password,
            clientId,
            clientSecret,
            grantType,
            scope,
            deviceToken,
            deviceOs,
            deviceOsVersion,
            deviceType,
            deviceName,
            deviceModel,
            uniqueDeviceNumber,
            appVersion,
            deviceLanguage
        )
    }

    /**
     * @return [DataEntityParam.FirebaseToken].
     */
    fun mapFirebaseTokenParamToData(param : DomainEntityParam.FirebaseToken): DataEntityParam.FirebaseToken = param.run {
        DataEntityParam.FirebaseToken(
            djdUserId,
            oldDeviceToken,
            productCode,
            deviceToken,
            deviceOs,
            deviceOsVersion,
            deviceType,
            language,
            deviceTokenId
        )
    }

    /**
     * @return [DomainEntity.FirebaseTokenUpdated].
     */
    fun mapFirebaseTokenUpdatedToDomain(data: DataEntity.FirebaseTokenUpdated): DomainEntity.FirebaseTokenUpdated = data.run {
        DomainEntity.FirebaseTokenUpdated(
            deviceTokenId,
            email,
            isPasswordChanged,
            fullName,
            isEmailVerified,
            messageCode,
            message
        )
    }



}
