/*
 * Supplies the scheduler on which logger results are observed.
 */
package com.dratano.babymonitor.logger.executor

import io.reactivex.Scheduler

interface LoggerPostExecutionThread {
    fun getScheduler(): Scheduler
}
