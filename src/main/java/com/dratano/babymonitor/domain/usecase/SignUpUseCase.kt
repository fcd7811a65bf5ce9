/*
 * Wraps user sign-up as a use-case object that forwards the sign-up parameter to
 * SignUpUserRepository on the shared executors.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.SignUpUserRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Single

class SignUpUseCase(
    val repository : SignUpUserRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {

    fun signUpUser() =  object
        : SingleUseCase<DomainEntity.SignUpResponse, DomainEntityParam.SignUp?>(threadExecutor, postExecutionThread){
        // Unlike the reset and resend use cases, no baseOAuth is taken, so the repository receives
        // only the parameter. A null parameter throws IllegalArgumentException before the
        // repository is called.
        override fun buildUseCaseObservable(params: DomainEntityParam.SignUp?): Single<DomainEntity.SignUpResponse> =
             params?.let{
                 repository.signUpUser(it)
             }?: throw IllegalArgumentException("Param must be non null!")
    }
}
