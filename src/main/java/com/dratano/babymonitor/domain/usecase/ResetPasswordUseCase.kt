/*
 * Wraps the password-reset request as a use-case object bound to the shared executors.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.ResetPasswordRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Single

class ResetPasswordUseCase (
    val repository: ResetPasswordRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {
    fun resetPassword(baseOAuth: String) = object
        : SingleUseCase<DomainEntity.ResponseMessage, DomainEntityParam.ResetPassword?>(threadExecutor, postExecutionThread){
        // Both the captured baseOAuth and the non-null reset parameter go to the repository in one
        // call, with no token lookup first. A null parameter throws IllegalArgumentException
        // instead of reaching the repository.
        override fun buildUseCaseObservable(params: DomainEntityParam.ResetPassword?): Single<DomainEntity.ResponseMessage> =
          params?.let {
              repository.resetPassword(
                  baseOAuth,
                  it
              )
          } ?: throw IllegalArgumentException("Param must be non null!")
    }
}
