/*
 * Serves tokens by reading a local token store and a local camera store first and falling back to
 * remote requests, with DataTokenMapper translating between domain and data types in both
 * directions. getDorelToken and getTekToken pass the stored token to fetcher functions and recover
 * from errors through retry functions, and each of those functions receives this repository.
 * getTokens combines the two reads into one Tokens value. The remaining methods forward a single
 * local or remote call and map its result.
 */
package com.dratano.babymonitor.data

import app.data.rx.CameraTekTokenMapper
import app.data.rx.DeviceTokenFetcher
import app.data.rx.DeviceTokenRetry
import app.data.rx.TekTokenFetcher
import app.data.rx.TekTokenMapper
import app.data.rx.TekTokenRetry
import com.dratano.babymonitor.data.mapper.DataTokenMapper
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.logger.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

class TokenRepositoryImpl(
    val factory: DataSourceFactory.Token,
    val localCameraRepository: LocalRepository.Cameras,
    val mapper: DataTokenMapper,
    val logger: Logger
) : TokenRepository {
    override fun clearTable() = factory.local.clearTable()
    override fun deactivateDeviceToken(
        baseOAuth: String,
        body: DomainEntityParam.DeactivateDeviceToken
    ): Single<DomainEntity.ResponseMessage> =
        factory.remote.deactivateDeviceToken(baseOAuth, mapper.mapToDeactivateTokenRequest(body))
            .map { mapper.mapToResponseMessage(it) }

    override fun deleteToken(data: DomainEntity.Token): Completable = factory.local.deleteToken(
        mapper.mapToDataEntity(data)
    )

    override fun getCameraTekToken(
        param: DomainEntityParam.TokenParam,
        cameraSerial: String
    ): Single<DomainEntity.CameraTekToken> {
        return localCameraRepository.getCameraBySerialNo(cameraSerial)
            .flatMap {
                // The camera's stored Tek token is used only while it exists and the current UTC
                // time is strictly before its expiry. At exactly the expiry time, a new token is
                // requested remotely and mapped with TekTokenMapper.
                if (it.tekToken != null && getCurrentUtcTime() < it.tekTokenExpiresAt) {
                    logger.i("login-flow-login", "Local Tek Access Tokens succeeded")
                    Single.just(DomainEntity.CameraTekToken(it.tekToken!!, it.tekTokenExpiresAt))
                } else {
                    factory.remote.getTekToken(mapper.mapDomainParamToData(param))
                        .map(TekTokenMapper)
                }
            }.onErrorResumeNext(Function<Throwable, Single<DomainEntity.CameraTekToken>> {
                factory.remote.getTekToken(mapper.mapDomainParamToData(param))
                    .map(CameraTekTokenMapper)
            })
    }

    override fun getDorelToken(
        baseOAuth: String,
        param: DomainEntityParam.DorelTokenParam?
    ): Single<DomainEntity.Token> =
        (param?.run {
            factory.local.getToken(0)
                .flatMap(DeviceTokenFetcher(this@TokenRepositoryImpl, baseOAuth, param))
                .onErrorResumeNext(DeviceTokenRetry(this@TokenRepositoryImpl, baseOAuth, param))
        } ?: factory.local.getToken(0))
            .map { mapper.mapToDomainEntity(it) }

    /**
     * Follows the same pattern as getDorelToken, but reads stored token 1 instead of 0 and uses
     * the Tek fetcher and retry functions.
     */
    override fun getTekToken(param: DomainEntityParam.TokenParam?): Single<DomainEntity.Token> = (param?.run {
        factory.local.getToken(1)
            .flatMap(TekTokenFetcher(this@TokenRepositoryImpl, param))
            .onErrorResumeNext(TekTokenRetry(this@TokenRepositoryImpl, param))
    } ?: factory.local.getToken(1))
        .map { mapper.mapToDomainEntity(it) }

    override fun getTokens(
        baseOAuth: String,
        tokenParams: DomainEntityParam.TokenParams?
    ): Single<DomainEntity.Tokens> =
        Single.fromObservable(
            Observable.zip(
                getDorelToken(baseOAuth, tokenParams?.dorelTokenParam).toObservable(),
                getTekToken(tokenParams?.tekTokenParam).toObservable(),
                TokensZipper.instance
            )
        )

    override fun saveToken(data: DomainEntity.Token): Completable =
        factory.local.saveToken(
            mapper.mapToDataEntity(data)
        )

    override fun sendFirebaseToken(
        baseOAuth: String,
        body: DomainEntityParam.FirebaseToken
    ): Single<DomainEntity.FirebaseTokenUpdated> =
        factory.remote.sendFirebaseToken(baseOAuth, mapper.mapFirebaseTokenParamToData(body))
            .map { mapper.mapFirebaseTokenUpdatedToDomain(it) }
}
