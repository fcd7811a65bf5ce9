/*
 * Declares a Retrofit endpoint that POSTs a log batch to the _bulk path, with content type and
 * authorization headers supplied on each call.
 */
package com.dratano.babymonitor.remote.service

import com.dratano.babymonitor.remote.model.ApiResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ElasticService {

    @POST("_bulk")
    fun sendLogs(@Header("Content-Type") contentType: String,
                 @Header("Authorization") token: String,
                 @Body logs: RequestBody): Observable<ApiResponse.SendLogsResponse>
}
