/*
 * Base for multi-value use cases without backpressure; a subclass supplies the Observable, and
 * execute runs subscription on the executor and delivery on the post-execution scheduler.
 */
package com.dratano.babymonitor.domain.usecase.base

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

abstract class ObservableUseCase<T, in Params>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {

    abstract fun buildUseCaseObservable(params: Params? = null): Observable<T>

    /**
     * Each call builds a fresh Observable, and nothing runs until the returned chain is
     * subscribed.
     */
    fun execute(params: Params? = null) =
        this.buildUseCaseObservable(params)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
}
