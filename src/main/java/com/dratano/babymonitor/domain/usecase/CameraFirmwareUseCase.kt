/*
 * Builds camera firmware requests, each returned as a new SingleUseCase built with the executor
 * pair given to the constructor. Most methods first fetch an access token from TokenRepository,
 * either the TEK token or the Dorel token, and chain the camera request onto it with flatMap. The
 * request therefore starts only after the token arrives, and a token error ends the chain. The
 * manual-update status and validity checks run two requests together with Single.zip and derive a
 * value from the pair; the validity check does this through VersionValidityChecker. Arguments are
 * captured by each returned object, so the Unit params go unused; only the Dorel notification
 * takes its payload as params.
 */
package com.dratano.babymonitor.domain.usecase

import com.cydenia.vuesdk.util.ComparableVersion
import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.CameraFirmwareRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Keeps no state beyond its four dependencies, and every method returns a fresh use-case object,
 * so calls share no results.
 */
class CameraFirmwareUseCase(
    val repository: CameraFirmwareRepository,
    val tokenRepository: TokenRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {

    /**
     * Authenticates with the TEK token, unmodified. cameraSerial is fixed when the object is
     * created, so another camera needs another call.
     */
    fun getCameraFwInfo(cameraSerial: String): SingleUseCase<DomainEntity.CameraFwInfo, Unit> =
        object : SingleUseCase<DomainEntity.CameraFwInfo, Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Unit?): Single<DomainEntity.CameraFwInfo> =
                tokenRepository.getTekToken(null).flatMap { token ->
                    repository.getCameraFwInfo(token.accessToken, cameraSerial)
                }
        }

    fun getFwProcessStatus(cameraSerial: String, djdUserId: String): SingleUseCase<DomainEntity.CameraFwStatus, Unit> =
        object : SingleUseCase<DomainEntity.CameraFwStatus, Unit>(threadExecutor, postExecutionThread) {
            // Unlike the TEK-token calls, this sends the Dorel token with a "bearer " prefix added
            // here, so a token abc is sent as "bearer abc".
            override fun buildUseCaseObservable(params: Unit?): Single<DomainEntity.CameraFwStatus> =
                tokenRepository.getDorelToken("", null).flatMap { token ->
                    repository.getFwProcessStatus("bearer " + token.accessToken, cameraSerial, djdUserId)
                }
        }

    fun getManualFwUpdateStatus(
        cameraSerial: String,
        djdUserId: String,
        cameraTekToken: String? = null
    ): SingleUseCase<DomainEntity.ManualFwUpdateStatus, Unit> =
        object : SingleUseCase<DomainEntity.ManualFwUpdateStatus, Unit>(threadExecutor, postExecutionThread) {
            // The TEK token is always fetched first, even when cameraTekToken is given; in that
            // case only the caller's token reaches getCameraFwInfo. The zip waits for both the
            // firmware info and the Dorel token, and emits once both succeed. If either fails, the
            // whole result fails. ComparableVersion is the key for picking the requested version.
            override fun buildUseCaseObservable(params: Unit?): Single<DomainEntity.ManualFwUpdateStatus> =
                tokenRepository.getTekToken(null).flatMap { token ->
                    Single.zip(
                        repository.getCameraFwInfo(cameraTekToken ?: token.accessToken, cameraSerial),
                        tokenRepository.getDorelToken("", null),
                        BiFunction<DomainEntity.CameraFwInfo, DomainEntity.Token, Pair<DomainEntity.CameraFwInfo, DomainEntity.Token>> { fwInfo, dorelToken ->
                            Pair(fwInfo, dorelToken)
                        }
                    )
                }.flatMap { firmwarePair ->
                    val param =
                        DomainEntityParam.ManualFirmwareStatus(
                            djdUserId = djdUserId,
                            cameraSerial = cameraSerial,
                            requestedVersion = firmwarePair.first.availableVersions.maxByOrNull(::ComparableVersion) ?: ""
                        )

                    // newestVersion is the highest available version, part by part, or empty
                    // when none are listed. The status request authenticates with the Dorel token,
                    // not the TEK one.
                    repository.getManualFwUpdateStatus(firmwarePair.second.accessToken, param)
                }
        }

    /**
     * Same token-then-request shape as getCameraFwInfo. isCameraFirmwareVersionValid issues this
     * same request alongside the firmware info.
     */
    fun getMinFwVersion(cameraSerial: String): SingleUseCase<DomainEntity.CameraMinFw, Unit> =
        object : SingleUseCase<DomainEntity.CameraMinFw, Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: Unit?): Single<DomainEntity.CameraMinFw> =
                tokenRepository.getTekToken(null).flatMap { token ->
                    repository.getMinFwVersion(token.accessToken, cameraSerial)
                }
        }


    fun isCameraFirmwareVersionValid(cameraSerial: String): SingleUseCase<Boolean, Unit> =
        object : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread) {
            // Both requests reuse one TEK token. VersionValidityChecker reads the minimum from the
            // first element of the pair, and the current and available versions from the second.
            // The zip must therefore keep minFw first.
            override fun buildUseCaseObservable(params: Unit?): Single<Boolean> =
                tokenRepository.getTekToken(null).flatMap { token ->
                    Single.zip(
                        repository.getMinFwVersion(token.accessToken, cameraSerial),
                        repository.getCameraFwInfo(token.accessToken, cameraSerial),
                        BiFunction<DomainEntity.CameraMinFw, DomainEntity.CameraFwInfo, Pair<DomainEntity.CameraMinFw, DomainEntity.CameraFwInfo>> { minFw, fwInfo ->
                            Pair(minFw, fwInfo)
                        }
                    )
                }.flatMap(VersionValidityChecker)
        }


    fun notifyDorelThatFwUpdated(): SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.DorelNotificationUpdatedFw> =
        object : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.DorelNotificationUpdatedFw>(
            threadExecutor,
            postExecutionThread
        ) {
            override fun buildUseCaseObservable(params: DomainEntityParam.DorelNotificationUpdatedFw?): Single<DomainEntity.ResponseMessage> {
                // A null params throws IllegalArgumentException here, while the observable is
                // being built and before any token is requested.
                val notification = requireNotNull(params)
                return tokenRepository.getDorelToken("", null)
                    .flatMap { token ->
                        repository.notifyDorelAboutUpdatedFw(
                            token.accessToken,
                            notification
                        )
                    }
            }
        }


    fun triggerFirmwareUpdate(tekToken: String, cameraProductNo: String, newVersion: String): SingleUseCase<Unit, Unit> =
        object : SingleUseCase<Unit, Unit>(threadExecutor, postExecutionThread) {
            // Bypasses TokenRepository, so the caller must pass a usable TEK token; the request
            // goes straight to the repository.
            override fun buildUseCaseObservable(params: Unit?): Single<Unit> =
                repository.triggerFirmwareUpdate(tekToken, cameraProductNo, newVersion)
        }
}
