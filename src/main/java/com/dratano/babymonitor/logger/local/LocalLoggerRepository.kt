package com.dratano.babymonitor.logger.local

import com.dratano.babymonitor.logger.model.Log

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Contract for a repository that can be used to store log on local storage.
 */
interface LocalLoggerRepository {

    fun getLogCount(): Single<Int>

    fun getAllLogs(): Single<List<String>>

    fun addLog(log: Log): Single<Long>

    /**
     * Completes with no value; count is a number of logs, removed oldest first.
     */
    fun removeOldestLogs(count: Int): Completable

}
