/*
 * Stores app log entries in the local log table and reads them back as strings, converting between
 * the Log model and table rows through the mapper. Each call forwards to the log DAO and returns
 * its reactive type, changed only by the mapping step.
 */
package com.dratano.babymonitor.local.repository

import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.LogMapper
import com.dratano.babymonitor.logger.local.LocalLoggerRepository
import com.dratano.babymonitor.logger.model.Log
import io.reactivex.Completable
import io.reactivex.Single

class LocalLoggerRepositoryImpl(
    private val database: DorelDataBase,
    private val mapper: LogMapper
) : LocalLoggerRepository {

    override fun addLog(log: Log): Single<Long> =
        database.logDao.insert(mapper.mapToTableEntity(log))

    override fun getAllLogs(): Single<List<String>> =
        database.logDao
            .getAll()
            .map { list ->
                list.map { mapper.mapToDataEntity(it) }
            }

    override fun getLogCount(): Single<Int> = database.logDao.getCount()

    override fun removeOldestLogs(count: Int): Completable = database.logDao.removeOldest(count)
}
