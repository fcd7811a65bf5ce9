/*
 * Base for use cases that only report completion or error; a subclass builds the Completable, and
 * execute wraps it with the schedulers.
 */
package com.dratano.babymonitor.domain.usecase.base

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

abstract class CompletableUseCase<Params>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {

    abstract fun buildUseCaseObservable(params: Params): Completable

    /**
     * Unlike the other bases, params has no null default; building runs on the caller's thread,
     * only subscription moves to the executor.
     */
    fun execute(params: Params) =
            this.buildUseCaseObservable(params)
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(postExecutionThread.scheduler)
}
