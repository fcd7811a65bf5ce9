/*
 * Builds reactive use case objects that update camera settings, camera info and camera Wi-Fi
 * remotely, and a camera's name or Wi-Fi in local storage. Every factory method returns a new
 * anonymous use case that captures its arguments and passes the shared thread executor and
 * post-execution thread to its base class. The three remote Singles fetch a token first and chain
 * the repository call onto it. The two Completable variants call the repository directly, with no
 * token.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.CameraSettingsRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.usecase.base.CompletableUseCase
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Single

class CameraSettingsUseCase(
    val repository: CameraSettingsRepository,
    val tokenRepository: TokenRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread) {

    /**
     * The serial number is captured when this use case is built, not when it runs, and each
     * execution writes it into the tekAccessToken field of the params.
     */
    fun updateCameraSettings(cameraSerialNo: String?) =
        object : SingleUseCase<DomainEntity.ResponseMessage,
                DomainEntityParam.UpdateCameraSettings>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(
                params: DomainEntityParam.UpdateCameraSettings?
            ): Single<DomainEntity.ResponseMessage> {
                // A null params value ends in IllegalArgumentException before any token is
                // requested; the other two remote builders have the same check.
                requireNotNull(params) {
                    throw IllegalArgumentException("Param must be non null!")
                }
                // The repository call runs only after the token Single succeeds, so a token error
                // fails the returned Single and no update is sent. A null serial number becomes an
                // empty string, and copy leaves the caller's params object unchanged.
                return tokenRepository.getDorelToken("").flatMap { token ->
                    repository.updateCameraSettings(
                        "bearer ${token.accessToken}",
                        params.copy(
                            tekAccessToken = cameraSerialNo ?: ""))
                }
            }
        }

    fun updateCameraInfo() =
        object : SingleUseCase<DomainEntity.ResponseMessage,
                DomainEntityParam.UpdateCameraInfo>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(
                params: DomainEntityParam.UpdateCameraInfo?
            ): Single<DomainEntity.ResponseMessage> {
                requireNotNull(params) {
                    throw IllegalArgumentException("Param must be non null!")
                }
                return tokenRepository.getDorelToken("").flatMap { token ->
                    repository.updateCameraInfo("bearer ${token.accessToken}", params)
                }
            }
        }

    fun updateCameraWifi(cameraSerialNo: String) =
        object : SingleUseCase<DomainEntity.ResponseMessage,
                DomainEntityParam.UpdateCameraWifi>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(
                params: DomainEntityParam.UpdateCameraWifi?
            ): Single<DomainEntity.ResponseMessage> {
                requireNotNull(params) {
                    throw IllegalArgumentException("Param must be non null!")
                }
                // The serial number is passed as its own argument instead of being written into
                // params.
                return tokenRepository.getDorelToken("").flatMap { token ->
                    repository.updateCameraWifi("bearer ${token.accessToken}", cameraSerialNo, params)
                }
            }
        }

    /**
     * The name in params and the captured serial number go straight to the local repository
     * update, without a token.
     */
    fun updateCameraNameLocal(cameraSerialNo: String) =
        object : CompletableUseCase<String>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(
                params: String) =
                repository.updateLocalCameraName(cameraSerialNo, params)
        }

    /**
     * The Unit params carry nothing, so both values come from the factory arguments.
     */
    fun updateLocalCameraWifi(pairedProductId: String, wifiName: String) =
        object : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(
                params: Unit) =
                repository.updateCameraWifiByProductId(pairedProductId, wifiName)
        }
}
