/*
 * Covers the signed-in user: sign-in returns a User, and the local user is read as a Single or a
 * Flowable. Remote account changes take a token and return a ResponseMessage, while local updates
 * such as updateFullNameLocal, updateDeviceTokenId and setLocalMarketingPrivacy return
 * Completable.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface UserRepository {
    fun signInUser(baseOAuth:String,param: DomainEntityParam.LogIn):Single<DomainEntity.User>
    fun logOut(token: String, param: DomainEntityParam.LogOutUser): Single<DomainEntity.ResponseMessage>

    fun getLocalUser(): Single<DomainEntity.User>
    fun getLocalUserFlowable(): Flowable<DomainEntity.User>
    /**
     * Changes only the stored device token id and reports completion or an error.
     */
    fun updateDeviceTokenId(deviceTokenId: String): Completable

    fun setLocalMarketingPrivacy(isAgree:Boolean) : Completable

    fun clearTable(): Completable

    /**
     * Takes a token and reports a ResponseMessage, whereas updateFullNameLocal is the Completable
     * counterpart that takes no token.
     */
    fun updateFullName(token: String,param: DomainEntityParam.UpdateUserName): Single<DomainEntity.ResponseMessage>

    fun changeEmail(token: String,param: DomainEntityParam.ChangeEmail): Single<DomainEntity.ResponseMessage>

    fun updateFullNameLocal(fullName: String):Completable

    fun changePassword(token: String,param: DomainEntityParam.ChangePassword):Single<DomainEntity.ResponseMessage>


}
