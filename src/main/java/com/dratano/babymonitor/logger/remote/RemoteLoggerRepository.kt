/*
 * Takes a batch of log strings and returns their send result as an Observable.
 */
package com.dratano.babymonitor.logger.remote

import com.dratano.babymonitor.logger.model.SendLogsResult

import io.reactivex.Observable

internal interface RemoteLoggerRepository {
    fun sendLogs(logs: List<String>): Observable<SendLogsResult>
}
