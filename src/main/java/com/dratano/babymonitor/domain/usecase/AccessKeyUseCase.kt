/*
 * Builds use cases that fetch an access key from AccessKeyRepository: one for the Dorel key and
 * one for the Tek key. Each call returns a new anonymous SingleUseCase that shares this class's
 * thread executor and post-execution thread. Its buildUseCaseObservable passes the string param to
 * the matching repository method.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.repository.AccessKeyRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import io.reactivex.Single

class AccessKeyUseCase(
    val repository: AccessKeyRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {

    fun getDorelAccessKey(): SingleUseCase<DomainEntity.AccessKey, String> {
        return object : SingleUseCase<DomainEntity.AccessKey, String>(
            threadExecutor,
            postExecutionThread
        ) {
            /**
             * A null param does not become an error Single; the exception is thrown while the
             * observable is being built.
             */
            override fun buildUseCaseObservable(params: String?): Single<DomainEntity.AccessKey> {
                params?.let {
                    return repository.getDorelAccessKey(params)
                } ?: throw IllegalArgumentException("Param must be non null!")
            }
        }
    }

    fun getTekAccessKey(): SingleUseCase<DomainEntity.AccessKey, String> {
        return object : SingleUseCase<DomainEntity.AccessKey, String>(
            threadExecutor,
            postExecutionThread
        ) {
            override fun buildUseCaseObservable(params: String?): Single<DomainEntity.AccessKey> {
                params?.let {
                    return repository.getTekAccessKey(params)
                } ?: throw IllegalArgumentException("Param must be non null!")
            }
        }
    }
}
