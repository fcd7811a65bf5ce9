/*
 * Handles user operations by sending requests to the remote source and mirroring the outcome in
 * the local user store, with DataUserMapper translating between domain and data types.
 * Remote-backed calls change local storage only after the remote call succeeds, and the remote
 * response is then passed on to the response mappers. Local-only calls first read the stored user
 * to get its id.
 */
package com.dratano.babymonitor.data

import app.data.rx.ResponseMessageHolder
import app.data.rx.ResponseMessageReturner
import app.data.rx.UserCallable
import com.dratano.babymonitor.data.mapper.DataUserMapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.UserRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class UserRepositoryImpl(
    val factory: DataSourceFactory.User,
    val mapper: DataUserMapper
) : UserRepository {
    override fun changeEmail(
        token: String,
        param: DomainEntityParam.ChangeEmail
    ): Single<DomainEntity.ResponseMessage> =
        factory.remote.changeEmail(
            token,
            mapper.mapChangeEmailToData(param)
        )
            .map(ChangeEmailResponseMapper.instance)

    override fun changePassword(
        token: String,
        param: DomainEntityParam.ChangePassword
    ): Single<DomainEntity.ResponseMessage> =
        factory.remote.changePassword(
            token,
            mapper.mapChangePasswordToData(param)
        )
            .map(ChangePasswordResponseMapper.instance)

    override fun clearTable(): Completable = factory.local.clearTable()

    override fun getLocalUser(): Single<DomainEntity.User> =
        factory.local.getUser()
            .map { mapper.mapToDomainEntity(it) }

    override fun getLocalUserFlowable(): Flowable<DomainEntity.User> =
        factory.local.getUserFlowable()
            .map { mapper.mapToDomainEntity(it) }

    override fun logOut(
        token: String,
        param: DomainEntityParam.LogOutUser
    ): Single<DomainEntity.ResponseMessage> =
        factory.remote.logOutUser(
            token,
            mapper.mapLogoutToData(param)
        )
            .flatMap { factory.local.clearTable().toSingle(ResponseMessageReturner(it)) }
            .map(LogOutResponseMapper.instance)

    override fun setLocalMarketingPrivacy(isAgree: Boolean): Completable =
        factory.local.getUser()
            .flatMapCompletable {
                // The stored user is read first to get its djdUserId, because the local marketing
                // flag is set per user id.
                factory.local.setMarketingAllowed(it.djdUserId, isAgree)
            }


    override fun signInUser(
        baseOAuth: String,
        param: DomainEntityParam.LogIn
    ): Single<DomainEntity.User> =
        factory.remote.logUser(
            baseOAuth,
            mapper.mapDomainParamToData(param)
        )
            .flatMap { factory.local.saveUser(it).toSingle(UserCallable(it)) }
            .map { mapper.mapToDomainEntity(it) }

    override fun updateDeviceTokenId(deviceTokenId: String): Completable =
        factory.local.updateDeviceTokenId(deviceTokenId)

    override fun updateFullName(
        token: String,
        param: DomainEntityParam.UpdateUserName
    ): Single<DomainEntity.ResponseMessage> =
        factory.remote.updateFullName(
            token,
            mapper.mapUpdateNameToData(param)
        )
            .flatMap {
                // Takes the user id from the request param rather than from the stored user.
                // updateFullNameLocal, by contrast, reads the id from local storage.
                factory.local.updateFullName(param.djgUserid, param.fullName)
                    .toSingle(ResponseMessageHolder(it))
            }.map(UpdateNameResponseMapper.instance)

    override fun updateFullNameLocal(fullName: String): Completable =
        factory.local.getUser()
            .flatMapCompletable {
                factory.local.updateFullName(it.djdUserId, fullName)
            }

}
