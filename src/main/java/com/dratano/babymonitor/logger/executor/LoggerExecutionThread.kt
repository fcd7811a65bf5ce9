/*
 * Supplies the scheduler on which logger work is subscribed.
 */
package com.dratano.babymonitor.logger.executor

import io.reactivex.Scheduler

interface LoggerExecutionThread {
    fun getScheduler(): Scheduler
}
