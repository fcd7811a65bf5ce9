/*
 * Fetches a camera's status as a Single use case, passing a caller-supplied token and the request
 * params to the repository.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.CameraStatusRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Single

class GetCameraStatusUseCase(val repository: CameraStatusRepository,
                             val threadExecutor: ThreadExecutor,
                             val postExecutionThread: PostExecutionThread) {

    /**
     * The token is captured at build time and used as given; unlike the camera settings use cases,
     * no token is fetched here, so the caller provides it in the form the repository expects.
     */
    fun getCameraStatus(token: String) =
        object : SingleUseCase<DomainEntity.CameraStatus,
                DomainEntityParam.CameraStatus>(threadExecutor, postExecutionThread) {
            override fun buildUseCaseObservable(params: DomainEntityParam.CameraStatus?):
                    Single<DomainEntity.CameraStatus> {
                // Null params raise IllegalArgumentException before the repository is called.
                requireNotNull(params) {
                    throw IllegalArgumentException("Param must be non null!")
                }
                return repository.getCameraStatus(token, params)
            }
        }
}
