/*
 * Builds the bearer token and request body used to deactivate a device token, from the locally
 * stored user and a fetched access token. TokenUseCase.deactivateDeviceToken passes it to
 * Single.zip, so apply runs only after both sources emit.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.model.DeactivateDeviceTokenParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.utils.ProductCode

import io.reactivex.functions.BiFunction

/**
 * param is fixed at construction and is reused on every call to apply.
 */
class DeactivateDeviceTokenCombiner(private val param: DeactivateDeviceTokenParam)
    : BiFunction<DomainEntity.User, DomainEntity.Token, Pair<String, DomainEntityParam.DeactivateDeviceToken>> {

    override fun apply(user: DomainEntity.User, token: DomainEntity.Token): Pair<String, DomainEntityParam.DeactivateDeviceToken> {

        // Only userId comes from the user; everything else comes from param, and productCode is
        // always PARENT_UNIT.
        val deactivateDeviceToken = DomainEntityParam.DeactivateDeviceToken(
                deviceToken = param.tokenToDeactivate,
                userId = user.djdUserId,
                language = param.baseDeviceInfo.language,
                appVersion = param.baseDeviceInfo.appVersion,
                platform = param.platform,
                deviceOs = param.baseDeviceInfo.osType,
                deviceOsVersion = param.baseDeviceInfo.osVersion,
                deviceType = param.baseDeviceInfo.deviceType,
                deviceName = param.baseDeviceInfo.deviceName,
                productCode = ProductCode.PARENT_UNIT.codeName
        )

        // Order matters: callers read pair.first as the access token and pair.second as the
        // request body.
        return Pair(token.accessToken, deactivateDeviceToken)
    }
}
