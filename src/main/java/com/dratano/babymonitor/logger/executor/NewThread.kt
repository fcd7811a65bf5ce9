/*
 * Supplies a new-thread RxJava scheduler, created once, for observing logger results.
 */
package com.dratano.babymonitor.logger.executor

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

internal class NewThread : LoggerPostExecutionThread {
    private val scheduler: Scheduler = Schedulers.newThread()

    override fun getScheduler(): Scheduler {
        return scheduler
    }
}
