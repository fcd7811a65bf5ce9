package com.dratano.babymonitor.remote

import android.util.Log
import com.google.gson.JsonParser
import okhttp3.Interceptor

/**
 * The interceptors the API clients are built with (ApiFactory).
 */
object InterceptorProvider {

    private const val TAG = "OkHttp"

    /**
     * In debug builds logs each request line and the answer's code and time; otherwise passes
     * requests through untouched.
     */
    fun makeLoggingInterceptor(isDebug: Boolean): Interceptor = Interceptor { chain ->
        val request = chain.request()
        if (!isDebug) return@Interceptor chain.proceed(request)
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms)")
        response
    }

    fun makeContentTypeInterceptor(): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("Content-Type", "application/json")
                .build()
        )
    }

    /**
     * An HTTP 401 is reported as unauthorised; a body whose messageCode is FORCE_LOG_OUT logs the
     * user out. The response itself is passed on either way.
     */
    fun makeForceLogoutInterceptor(appLayer: ApplicationLayer): Interceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        if (response.code == ResponseCode.UNAUTHORIZED.code) {
            appLayer.onUnauthorized()
        } else {
            val messageCode = try {
                val json = JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string())
                if (json.isJsonObject) json.asJsonObject.get("messageCode")?.asInt else null
            } catch (e: Exception) {
                null
            }
            if (messageCode == ResponseCode.FORCE_LOG_OUT.code) appLayer.onForceLoggedOut()
        }
        response
    }

    /**
     * A signed-in request answered with 401 is sent once more with the refreshed session token,
     * when the session manages to refresh it.
     */
    fun makeRefreshTokenInterceptor(sessionManager: SessionManager): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == ResponseCode.UNAUTHORIZED.code &&
            request.header("Authorization") != null &&
            sessionManager.isLoggedIn() &&
            sessionManager.refreshToken()
        ) {
            response.close()
            chain.proceed(
                request.newBuilder()
                    .header("Authorization", "bearer ${sessionManager.token}")
                    .build()
            )
        } else {
            response
        }
    }
}
