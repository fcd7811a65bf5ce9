/*
 * Wraps the repository's customer support info in an Observable use case, built fresh on each call
 * of the factory method with the shared executor pair.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.repository.CustomerSupportRepository
import com.dratano.babymonitor.domain.usecase.base.ObservableUseCase

class CustomerSupportUseCase(val repository: CustomerSupportRepository,
                             val threadExecutor: ThreadExecutor,
                             val postExecutionThread: PostExecutionThread) {

    fun getCustomerSupportInfo() =
        object : ObservableUseCase<DomainEntity.CustomerSupportInfo, Unit>(threadExecutor, postExecutionThread) {
            // Params are ignored, so a null Unit is accepted and the repository is queried the
            // same way.
            override fun buildUseCaseObservable(params: Unit?) =
                repository.getCustomerSupportInfo()
        }
}
