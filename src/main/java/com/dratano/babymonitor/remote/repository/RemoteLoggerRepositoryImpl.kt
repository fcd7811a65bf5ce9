/*
 * Sends a batch of log lines through ElasticService with a token from LoggerTokenProvider and maps
 * the reply to a SendLogsResult.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.logger.model.SendLogsResult
import com.dratano.babymonitor.logger.remote.LoggerTokenProvider
import com.dratano.babymonitor.logger.remote.RemoteLoggerRepository
import com.dratano.babymonitor.remote.mapper.LogMapper
import com.dratano.babymonitor.remote.service.ElasticService

import io.reactivex.Observable

class RemoteLoggerRepositoryImpl(
    private val elasticService: ElasticService,
    private val tokenProvider: LoggerTokenProvider,
    private val logMapper: LogMapper
) : RemoteLoggerRepository {
    companion object {
        /**
         * Sent as the content type header with every batch.
         */
        const val HEADER_CONTENT = "application/x-ndjson"
    }

    override fun sendLogs(logs: List<String>): Observable<SendLogsResult> {
        // Read once per sendLogs call, before any subscription, so a later token change needs a
        // new call.
        val token = tokenProvider.token
        return elasticService
            .sendLogs(HEADER_CONTENT, token, logMapper.mapToRequest(logs))
            .map(logMapper::mapToLoggerEntity)
    }
}
