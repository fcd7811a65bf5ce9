/*
 * Wraps the resend-code request as a use-case object bound to the shared executors.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.ResendCodeRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Single

class ResendCodeUseCase(
    val repository: ResendCodeRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {
    /**
     * baseOAuth is captured at creation and passed to the repository together with the parameter,
     * with no token exchange first as the member calls do. A null parameter throws
     * IllegalArgumentException while the chain is built.
     */
    fun resendCode(baseOAuth: String) = object
        : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.ResendCode?>(threadExecutor, postExecutionThread){
        override fun buildUseCaseObservable(params: DomainEntityParam.ResendCode?): Single<DomainEntity.ResponseMessage> =
            params?.let{
                repository.resendCode(baseOAuth, it)
            } ?: throw IllegalArgumentException("Param must be non null!")
    }
}
