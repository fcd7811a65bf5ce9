/*
 * Builds use cases that read a DeviceApu by serial number, either once or as a stream, and that
 * update its settings. Each factory method returns a new anonymous use case bound to the shared
 * repositories and schedulers. The base classes subscribe on the thread executor and deliver on
 * the post-execution scheduler. The update path asks tokenRepository for a token first, and only
 * on success calls the repository with that token.
 */
package com.dratano.babymonitor.domain.usecase.apu

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.ApuRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.usecase.base.FlowableUseCase
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Flowable
import io.reactivex.Single

class ApuUseCase(
    val repository: ApuRepository,
    val tokenRepository: TokenRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {

    /**
     * Because execute defaults params to null, requireNotNull throws IllegalArgumentException at
     * once on the caller's thread when no serial number is given, rather than as an error from the
     * Single.
     */
    fun getApuBySerialNo() = object : SingleUseCase<DeviceEntity.DeviceApu, String>(threadExecutor, postExecutionThread) {
        override fun buildUseCaseObservable(params: String?): Single<DeviceEntity.DeviceApu> {
            requireNotNull(params)
            return repository.getApuBySerialNo(params)
        }
    }

    /**
     * Same contract as the single lookup, but returns the repository's Flowable, which can emit
     * more than once.
     */
    fun getApuFlowableBySerialNo() = object : FlowableUseCase<DeviceEntity.DeviceApu, String>(threadExecutor, postExecutionThread) {
        override fun buildUseCaseObservable(params: String?): Flowable<DeviceEntity.DeviceApu> {
            requireNotNull(params)
            return repository.getApuFlowableBySerialNo(params)
        }
    }

    /**
     * baseOauth is captured when the use case is built and reused for the token request on every
     * execute.
     */
    fun updateApuSettings(baseOauth: String) = object : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.UpdateApuSettings>(threadExecutor, postExecutionThread) {
        override fun buildUseCaseObservable(params: DomainEntityParam.UpdateApuSettings?): Single<DomainEntity.ResponseMessage> {
            requireNotNull(params) { "Param must be non null!" }

            // The token request and update are chained, so a token failure ends the chain before
            // the repository is called; for example, accessToken "abc" is sent as "bearer abc".
            return tokenRepository.getDorelToken(baseOauth)
                    .flatMap { token: DomainEntity.Token ->
                        "bearer ${token.accessToken}".let { accessToken ->
                            repository.updateApuSettings(accessToken, params)
                        }
                    }
        }
    }
}
