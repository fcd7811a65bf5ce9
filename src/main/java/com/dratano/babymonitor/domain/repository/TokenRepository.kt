/*
 * Obtains, stores and removes tokens. getTokens returns a DomainEntity.Tokens bundle,
 * getDorelToken and getTekToken each return a single Token, and getCameraTekToken ties one to a
 * camera serial. The Firebase and device-token calls take baseOAuth plus a body and return typed
 * results, while saving, deleting and clearing report only completion.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Completable
import io.reactivex.Single

interface TokenRepository {
    /**
     * tokenParams defaults to null, as do the parameters of getDorelToken and getTekToken, so
     * these three can be called without parameters.
     */
    fun getTokens(baseOAuth:String,tokenParams: DomainEntityParam.TokenParams? =null):Single<DomainEntity.Tokens>
    fun getDorelToken(baseOAuth:String,param: DomainEntityParam.DorelTokenParam? = null):Single<DomainEntity.Token>
    fun getTekToken(param: DomainEntityParam.TokenParam? =null): Single<DomainEntity.Token>
    fun saveToken(data: DomainEntity.Token): Completable
    fun getCameraTekToken(param: DomainEntityParam.TokenParam,cameraSerial: String): Single<DomainEntity.CameraTekToken>
    fun deleteToken(data: DomainEntity.Token): Completable
    fun clearTable(): Completable

    fun sendFirebaseToken(baseOAuth:String,body: DomainEntityParam.FirebaseToken):Single<DomainEntity.FirebaseTokenUpdated>

    fun deactivateDeviceToken(baseOAuth:String,body: DomainEntityParam.DeactivateDeviceToken):Single<DomainEntity.ResponseMessage>
}
