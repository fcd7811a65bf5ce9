/*
 * Base for use cases producing exactly one value or an error; the subclass builds the Single, and
 * execute sets where it runs and where results arrive.
 */
package com.dratano.babymonitor.domain.usecase.base

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

abstract class SingleUseCase<T, in Params>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {

    abstract fun buildUseCaseObservable(params: Params? = null): Single<T>

    /**
     * Schedulers.from wraps threadExecutor on every call, so each execute gets its own scheduler
     * over the same executor.
     */
    fun execute(params: Params? = null) =
            this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
}
