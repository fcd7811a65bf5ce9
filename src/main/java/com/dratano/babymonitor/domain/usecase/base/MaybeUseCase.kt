/*
 * Base for use cases that yield at most one value, possibly completing empty; execute wraps the
 * subclass's Maybe with worker and delivery schedulers.
 */
package com.dratano.babymonitor.domain.usecase.base

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

abstract class MaybeUseCase<T, in Params>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread) {

    abstract fun buildUseCaseObservable(params: Params? = null): Maybe<T>

    /**
     * observeOn comes after subscribeOn so that success, empty and error signals all arrive on the
     * post-execution scheduler.
     */
    fun execute(params: Params? = null) =
            this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
}
