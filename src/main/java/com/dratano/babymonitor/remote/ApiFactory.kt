/*
 * Builds the network clients: three Retrofit services that share one Gson setup but differ in
 * interceptors, and a video service on a bare OkHttp client. The Dorel client adds logging,
 * content type, forced logout and token refresh. The Tek client drops token refresh, and the
 * Elastic client keeps only logging and content type. Dorel and Tek register the retry call
 * adapter ahead of RxJava2, so Retrofit offers each call type to it first. Each make call builds
 * its own OkHttpClient, so the services share no connection pool.
 */
package com.dratano.babymonitor.remote

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dratano.babymonitor.remote.model.ApiResponse
import com.dratano.babymonitor.remote.retry.RetryCallAdapterFactory
import com.dratano.babymonitor.remote.service.DorelService
import com.dratano.babymonitor.remote.service.ElasticService
import com.dratano.babymonitor.remote.service.TekService
import com.dratano.babymonitor.remote.service.VideoService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {

    /**
     * System property that, when set (e.g. "http://127.0.0.1:8080"), replaces every service base
     * URL, so runs and tests talk to a server on this machine. The camera SDK reads the same one.
     */
    const val BASE_URL_PROPERTY = "babymonitor.server"

    /**
     * The base URL as written at the call site, unless [BASE_URL_PROPERTY] names another one.
     */
    fun baseUrl(writtenUrl: String): String =
        System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/')?.plus("/") ?: writtenUrl

    /**
     * Each call returns a new Gson. The quoted 'Z' in the date pattern is matched as a literal
     * letter, not read as a time zone. The naming policy maps a field such as messageCode to the
     * key message_code unless the field says otherwise. The two registered adapters replace
     * reflection for ListDevices and CamerasList.
     */
    fun buildGson(): Gson = GsonBuilder()
        .setLenient()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(ApiResponse.ListDevices::class.java, Deserialization.listDeviceDeserializer())
        .registerTypeAdapter(ApiResponse.CamerasList::class.java, Deserialization.addCameraDeserializer())
        .create()

    /**
     * Interceptors wrap each other in the order they are added. Logging is outermost, so it sees
     * the request before the later interceptors change it and the response after they have handled
     * it. Token refresh is innermost, nearest the network.
     */
    fun makeDorelService(
        baseUrl: String,
        appLayer: ApplicationLayer,
        isDebug: Boolean
    ): DorelService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(InterceptorProvider.makeLoggingInterceptor(isDebug))
                    .addInterceptor(InterceptorProvider.makeContentTypeInterceptor())
                    .addInterceptor(InterceptorProvider.makeForceLogoutInterceptor(appLayer))
                    .addInterceptor(InterceptorProvider.makeRefreshTokenInterceptor(appLayer.session))
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build()
            )
            .addCallAdapterFactory(RetryCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .build()
            .create(DorelService::class.java)
    }

    /**
     * Carries no session: it has no forced-logout or token-refresh interceptor and no retry
     * adapter, so its call types go straight to RxJava2.
     */
    fun makeElasticService(
        baseUrl: String,
        isDebug: Boolean
    ): ElasticService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(InterceptorProvider.makeLoggingInterceptor(isDebug))
                    .addInterceptor(InterceptorProvider.makeContentTypeInterceptor())
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build()
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .build()
            .create(ElasticService::class.java)
    }

    /**
     * Reacts to forced logout through appLayer but has no token-refresh interceptor.
     */
    fun makeTekService(
        baseUrl: String,
        appLayer: ApplicationLayer,
        isDebug: Boolean
    ): TekService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(InterceptorProvider.makeLoggingInterceptor(isDebug))
                    .addInterceptor(InterceptorProvider.makeContentTypeInterceptor())
                    .addInterceptor(InterceptorProvider.makeForceLogoutInterceptor(appLayer))
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build()
            )
            .addCallAdapterFactory(RetryCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .build()
            .create(TekService::class.java)
    }

    /**
     * Not built through Retrofit: VideoService gets a client with only the 120-second timeouts and
     * no interceptors.
     */
    fun makeVideoService(): VideoService = VideoService(
        OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    )
}
