/*
 * Sends a forgot-password request for an email and product code through the repository as a Single
 * use case, with no token step.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.repository.ForgotPasswordRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Single

class ForgotPasswordUseCase(val repository: ForgotPasswordRepository,
                            val threadExecutor: ThreadExecutor,
                            val postExecutionThread: PostExecutionThread) {

    fun forgotPassword(email: String, productCode: String) =
        object : SingleUseCase<DomainEntity.ResponseMessage, Unit>(threadExecutor, postExecutionThread) {
            // Email and product code are fixed when forgotPassword builds the object, so params is
            // unused and may be null; to send another address, build a new use case.
            override fun buildUseCaseObservable(params: Unit?): Single<DomainEntity.ResponseMessage> {
                return repository.forgotPassword(email, productCode)
            }
        }
}
