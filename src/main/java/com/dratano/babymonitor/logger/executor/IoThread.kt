/*
 * Supplies the RxJava io scheduler, created once, as the logger's execution scheduler.
 */
package com.dratano.babymonitor.logger.executor

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

internal class IoThread : LoggerExecutionThread {
    private val scheduler: Scheduler = Schedulers.io()

    override fun getScheduler(): Scheduler {
        return scheduler
    }
}
