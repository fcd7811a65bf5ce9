/*
 * Builds the bearer token and request body that register a new device token in place of an old
 * one, from the local user and a fetched access token. TokenUseCase.sendFirebaseToken uses it as
 * its zip combiner.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.model.BaseFirebaseTokenParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.utils.ProductCode

import io.reactivex.functions.BiFunction

class SendFirebaseTokenCombiner(private val param: BaseFirebaseTokenParam)
    : BiFunction<DomainEntity.User, DomainEntity.Token, Pair<String, DomainEntityParam.FirebaseToken>> {

    override fun apply(user: DomainEntity.User, token: DomainEntity.Token): Pair<String, DomainEntityParam.FirebaseToken> {

        // djdUserId and deviceTokenId come from the user, the old and new tokens from param, and
        // productCode is always PARENT_UNIT.
        val firebaseToken = DomainEntityParam.FirebaseToken(
                djdUserId = user.djdUserId,
                oldDeviceToken = param.oldToken,
                productCode = ProductCode.PARENT_UNIT.codeName,
                deviceToken = param.newToken,
                deviceOs = param.baseDeviceInfo.osType,
                deviceOsVersion = param.baseDeviceInfo.osVersion,
                deviceType = param.baseDeviceInfo.deviceType,
                language = param.baseDeviceInfo.language,
                deviceTokenId = user.deviceTokenId
        )

        // The access token goes first, because callers read pair.first as the token and
        // pair.second as the body.
        return Pair(token.accessToken, firebaseToken)
    }
}
