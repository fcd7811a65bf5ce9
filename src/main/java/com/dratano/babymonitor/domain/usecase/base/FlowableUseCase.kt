/*
 * Base for backpressure-aware streaming use cases; a subclass builds the Flowable, and execute
 * moves subscription to the executor and emissions to the post-execution scheduler.
 */
package com.dratano.babymonitor.domain.usecase.base

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

abstract class FlowableUseCase<T, in Params>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {

    abstract fun buildUseCaseObservable(params: Params? = null): Flowable<T>

    /**
     * Building happens synchronously here, so checks inside buildUseCaseObservable throw before
     * any scheduler is involved.
     */
    fun execute(params: Params? = null) =
        this.buildUseCaseObservable(params)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
}
