/*
 * Builds a SingleUseCase that sends non-null verification parameters to the verification
 * repository, using the shared thread executor and post-execution thread, with no token fetched
 * first.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.VerificationRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Single

class VerificationUseCase (

        val repository: VerificationRepository,
        val threadExecutor: ThreadExecutor,
        val postExecutionThread: PostExecutionThread

) {

    fun verification(): SingleUseCase<DomainEntity.VerificationResponse, DomainEntityParam.Verification?> {

        return object : SingleUseCase<DomainEntity.VerificationResponse, DomainEntityParam.Verification?>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.Verification?): Single<DomainEntity.VerificationResponse> {
                // Because the code returns inside let, the throw runs only when params is null,
                // and the exception leaves buildUseCaseObservable directly instead of being
                // emitted by the Single.
                params?.let {
                   return repository.sendVerification(it)

                } ?: throw IllegalArgumentException("Param must be non null!")
            }
        }
    }
}
