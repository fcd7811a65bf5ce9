package com.dratano.babymonitor.remote.service

import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Downloads a baby-moment video from the full URL the server gave, outside Retrofit since the
 * URL has no fixed base. The body is handed on unread; whoever receives it closes it.
 */
class VideoService(private val client: OkHttpClient = OkHttpClient()) {

    fun downloadVideo(url: String): Observable<ResponseBody> = Observable.fromCallable {
        val response = client.newCall(Request.Builder().url(url).get().build()).execute()
        val body = response.body
        if (!response.isSuccessful || body == null) {
            response.close()
            throw IOException("Video download failed with HTTP ${response.code}")
        }
        body
    }
}
