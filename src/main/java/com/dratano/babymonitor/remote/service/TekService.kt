/*
 * Declares the Retrofit API for the camera cloud: a form-encoded login that returns a token, then
 * device, firmware, property, media and event calls keyed by a device or camera serial path
 * segment. After login, every call except triggerFirmwareUpdate sends the token as an access_token
 * query parameter, and triggerFirmwareUpdate sends it as an Authorization header instead. Every
 * call returns an RxJava Single that emits one parsed response or an error.
 */
package com.dratano.babymonitor.remote.service

import com.dratano.babymonitor.remote.model.ApiResponse
import com.dratano.babymonitor.remote.retry.DEFAULT_RETRY_COUNT
import com.dratano.babymonitor.remote.retry.Retry
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TekService {

    /**
     * Login form: the Field names are the exact form keys that are sent, and a caller that omits
     * loginType sends "StandardLogin".
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getTekAccessToken(@Field("username") userName: String,
                          @Field("password") password: String,
                          @Field("client_id") clientId: String,
                          @Field("client_secret") clientSecret: String,
                          @Field("grant_type") grantType: String,
                          @Field("scope") scope: String,
                          @Field("logintype") loginType: String = "StandardLogin"): Single<ApiResponse.Token>

    @GET("api/2/devices")
    fun getTekDevices(@Query("access_token") tekToken: String): Single<ApiResponse.ResponseData<ApiResponse.TekDeviceData>>

    /**
     * This is the only endpoint here tagged with Retry, and it takes DEFAULT_RETRY_COUNT as its
     * argument.
     */
    @GET("api/2/devices/{cameraSerial}/version")
    @Retry(DEFAULT_RETRY_COUNT)
    fun getCameraFwInfo(@Path("cameraSerial") cameraSerial: String,
                        @Query("access_token") tekToken: String): Single<ApiResponse.ResponseData<ApiResponse.CameraFwInfo>>

    /**
     * Reads one property whose name, device.firmware.version.min, is fixed in the path rather than
     * passed in the way getDeviceProperty takes propertyName.
     */
    @GET("api/2/devices/{cameraSerial}/properties/device.firmware.version.min")
    fun getCameraFwMinVersion(@Path("cameraSerial") cameraSerial: String,
                               @Query("access_token") tekToken: String): Single<ApiResponse.ResponseData<ApiResponse.PropertyCameraMinFw>>

    @GET("api/2/devices/{deviceId}/properties")
    fun getAllDeviceProperties(@Path("deviceId") deviceId: String,
                               @Query("access_token") accessToken: String): Single<ApiResponse.TekAdvancedSettings<ApiResponse.TekDevicePropertyList>>

    /**
     * propertyName fills a single path segment, and Retrofit URL-encodes path values by default,
     * so a name that contains a slash does not add a segment.
     */
    @GET("api/2/devices/{deviceId}/properties/{propertyName}")
    fun getDeviceProperty(@Path("deviceId") deviceId: String,
                          @Path("propertyName") propertyName: String,
                          @Query("access_token") accessToken: String): Single<ApiResponse.TekAdvancedSettings<ApiResponse.TekDeviceProperty>>

    /**
     * Sets one property, with the new value sent as a query parameter; use
     * updateTekDeviceProperties to send several properties in a request body.
     */
    @PUT("api/2/devices/{deviceId}/properties/{propertyName}")
    fun updateTekDeviceProperty(@Path("deviceId") deviceId: String,
                                @Path("propertyName") propertyName: String,
                                @Query("access_token") accessToken: String,
                                @Query("value") value: String): Single<ApiResponse.TekUpdateSettings>

    @PUT("api/2/devices/{deviceId}/properties")
    fun updateTekDeviceProperties(@Path("deviceId") deviceId: String,
                                  @Query("access_token") accessToken: String,
                                  @Body requestBody: RequestBody): Single<ApiResponse.TekUpdateSettings>

    /**
     * Media listing that is paged by pageOffset, capped by maxCount and starts at startTime;
     * seconds, type and requestStorageUrls are passed through unchanged.
     */
    @GET("api/2/devices/{cameraProductNo}/media")
    fun getEventPreview(@Path("cameraProductNo") cameraProductNo: String,
                        @Query("access_token") accessToken: String,
                        @Query("seconds") seconds: Int,
                        @Query("requestStorageUrls") requestStorageUrls: Boolean,
                        @Query("pageOffset") pageOffset: Int,
                        @Query("startTime") startTime: Long,
                        @Query("type") type: String,
                        @Query("maxCount") maxCount: Int): Single<ApiResponse.EventPreviewsData>

    @GET("api/2/devices/{deviceId}/events")
    fun getDeviceEvents(@Path("deviceId") deviceId: String,
                           @Query("access_token") accessToken: String): Single<ApiResponse.EventsData>

    /**
     * The token string goes into the Authorization header exactly as given, not into an
     * access_token query parameter as in the other calls.
     */
    @PUT("api/2/devices/{cameraProductNo}/firmware")
    fun triggerFirmwareUpdate(@Header("Authorization") tekToken: String,
                              @Path("cameraProductNo") cameraProductNo: String,
                              @Query("newVersion") newVersion: String): Single<Unit>

}
