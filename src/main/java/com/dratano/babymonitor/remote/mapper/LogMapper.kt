/*
 * Adapts log shipping to HTTP: outgoing log lines become a plain-text request body, and the send
 * response becomes a SendLogsResult.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.logger.model.SendLogsResult
import com.dratano.babymonitor.remote.model.ApiResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LogMapper {
    fun mapToLoggerEntity(response: ApiResponse.SendLogsResponse): SendLogsResult =
        SendLogsResult(response.took, response.errors, response.items)

    /**
     * Lines are joined with no separator, so ["a", "b"] is sent as "ab".
     */
    fun mapToRequest(logs: List<String>): RequestBody =
        logs.joinToString("").toRequestBody("text/plain".toMediaTypeOrNull())

    companion object
}
