/*
 * Declares the Retrofit endpoints of the remote REST service. Retrofit turns each method into an
 * HTTP request and returns the parsed reply as an RxJava Single. Methods marked
 * @Retry(DEFAULT_RETRY_COUNT) are wrapped by RetryCallAdapterFactory when it is installed on the
 * Retrofit instance, and are resent up to five times after growing waits; the rest get no retries
 * from it. Authorization values go out exactly as the caller passes them, and @Body objects are
 * serialized by the converter of the Retrofit instance.
 */
package com.dratano.babymonitor.remote.service

import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse
import com.dratano.babymonitor.remote.retry.DEFAULT_RETRY_COUNT
import com.dratano.babymonitor.remote.retry.Retry

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * REST interface needed to get the information about the rest endpoint
 */
interface DorelService {

    @FormUrlEncoded
    @Retry(DEFAULT_RETRY_COUNT)
    @POST("api/oauth/token")
    fun getDorelAccessToken(
        @Header("Authorization") basicAuthKey: String,
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("devicetoken") deviceToken: String,
        @Field("deviceos") deviceOs: String,
        @Field("deviceosversion") deviceOsVersion: String,
        @Field("devicetype") deviceType: String,
        @Field("devicename") deviceName: String,
        @Field("devicemodel") deviceModel: String,
        @Field("uniqueDeviceNumber") uniqueDeviceNumber: String,
        @Field("appversion") appVersion: String,
        @Field("devicelanguage") deviceLanguage: String,
        @Field("logintype") loginType: String = "StandardLogin"
    ): Single<ApiResponse.Token>

    /**
     * Carries no Authorization header and is sent once.
     */
    @POST("api/v3/user/registration")
    fun registrationUser(@Body body: ApiRequest.RegistrationBody): Single<ApiResponse.RegistrationUser>

    /**
     * Retried GET. When enqueued, the waits before retries are 1, 3, 7, 15 and 31 seconds before
     * the final result is passed on.
     */
    @GET("api/application/androiddorelaccesskey")
    @Retry(DEFAULT_RETRY_COUNT)
    fun getDorelAccessKey(@Header("Authorization") basicAuthKey: String): Single<ApiResponse.AccessKey>

    @POST("api/resetpassword")
    fun resetPassword(
        @Header("Authorization") basicAuthKey: String,
        @Body resetPassword: ApiRequest.ResetPassword
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * Both path values are percent-encoded by Retrofit (encoded = false) before being placed in
     * the URL, and no header is sent.
     */
    @GET(value = "api/{email}/{product_code}/forgotpassword")
    fun forgotPassword(
        @Path(value = "email", encoded = false) email: String,
        @Path(value = "product_code", encoded = false) productCode: String
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * Each retry sends a clone of the call with the same LogUser body.
     */
    @Retry(DEFAULT_RETRY_COUNT)
    @POST("api/loguser")
    fun logUser(
        @Header("Authorization") bearerToken: String,
        @Body logUser: ApiRequest.LogUser
    ): Single<ApiResponse.LogUser>

    /**
     * Retried. The two path values are encoded into the URL, while ostype and devicetokenid are
     * appended as query parameters.
     */
    @Retry(DEFAULT_RETRY_COUNT)
    @GET("api/user/{djdUserId}/{productCode}/listdevices")
    fun getListDevicesForUser(
        @Header("Authorization") bearerToken: String,
        @Path(value = "djdUserId", encoded = false) userId: String,
        @Path(value = "productCode", encoded = false) productCode: String,
        @Query("ostype") osType: String,
        @Query("devicetokenid") tokeId: String
    ): Single<ApiResponse.ListDevices>

    /**
     * Not retried. Each numeric query argument is written in its toString form, so pageOffset 2
     * becomes pageOffset=2.
     */
    @GET(value = "api/user/teknewevents")
    fun getEvents(
        @Header("Authorization") bearerToken: String,
        @Query("seconds") seconds: Long,
        @Query("devicetokenid") deviceTokenId: String,
        @Query("djguserid") djgUserId: String,
        @Query("pageOffset") pageOffset: Int,
        @Query("startTime") startTime: Long,
        @Query("productserialno") productNo: String,
        @Query("maxCount") maxCount: Int
    ): Single<ApiResponse.EventsData>

    /**
     * Retried GET whose userId goes into the path percent-encoded.
     */
    @GET(value = "api/user/members/{userId}")
    @Retry(DEFAULT_RETRY_COUNT)
    fun getMembers(
        @Header("Authorization") bearerToken: String,
        @Path(value = "userId", encoded = false) userId: String
    ): Single<ApiResponse.MemberList>

    /**
     * Retried like getDorelAccessKey, with the same header and AccessKey reply type but a
     * different path.
     */
    @GET(value = "api/application/androidtekaccesskey")
    @Retry(DEFAULT_RETRY_COUNT)
    fun getTekAccessKey(@Header("Authorization") basicAuthKey: String)
            : Single<ApiResponse.AccessKey>

    /**
     * Sent once as a POST with a body, despite its get name.
     */
    @POST(value = "api/user/activity")
    fun getBabyMomentVideo(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.BabyMomentVideo
    ): Single<ApiResponse.BabyMomentVideo>

    @POST("api/user/invite")
    fun inviteMember(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.InviteMember
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * The only method here with no parameters, so it sends neither an Authorization header nor a
     * body.
     */
    @GET(value = "api/user/support")
    fun getCustomerSupportInfo(): Single<ApiResponse.CustomerSupportInfo>

    @POST("api/user/updatecamera")
    fun updateCameraInfo(
        @Header("Authorization") bearerToken: String,
        @Body param: ApiRequest.UpdateCameraInfo
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * Sends only a body, with no Authorization header.
     */
    @POST("api/verification")
    fun verification(
        @Body body: ApiRequest.Verification
    ): Single<ApiResponse.Verification>

    @POST("api/resendotp")
    fun resendVerificationCode(
        @Header("Authorization") basicAuthKey: String,
        @Body body: ApiRequest.ResendVerification
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * Passes both values as query parameters rather than a body, since it is a GET.
     */
    @GET(value = "api/user/privacypreferences")
    fun getPrivacyPreferences(
        @Header("Authorization") bearerToken: String,
        @Query("userId") userId: String,
        @Query("language") language: String
    ): Single<ApiResponse.PrivacyPreferences>

    /**
     * Shares getPrivacyPreferences' path; Retrofit tells the two apart only by method, POST here.
     */
    @POST(value = "api/user/privacypreferences")
    fun setPrivacyPreferences(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.PrivacyPreference
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * The leading slash makes Retrofit resolve this path against the base URL's host root,
     * dropping any path the base URL has.
     */
    @POST(value = "/api/user/addcamera")
    fun addCamera(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.AddCamera
    ): Single<ApiResponse.CamerasList>

    @HTTP(method = "DELETE", path = "api/user/removecamera", hasBody = true)
    fun deleteCamera(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.RemoveCamera
    ): Single<ApiResponse.ResponseWithMessage>

    @PUT("api/user/apusettings")
    fun updateApuSettings(
        @Header("Authorization") bearerToken: String,
        @Body param: ApiRequest.UpdateApuSettings
    ): Single<ApiResponse.ResponseWithMessage>

    @POST(value = "api/user/camerasettings")
    fun updateCameraSettings(
        @Header("Authorization") bearerToken: String,
        @Body param: ApiRequest.UpdateCameraSettings
    ): Single<ApiResponse.ResponseWithMessage>

    @POST(value = "api/user/camerasstatus")
    fun userCameraStatus(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.UserCameraStatus
    ): Single<ApiResponse.CameraStatus>

    @Retry(DEFAULT_RETRY_COUNT)
    @HTTP(method = "DELETE", path = "api/devicetoken", hasBody = true)
    fun deactivateDeviceToken(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.DeactivateDeviceToken
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * Also a retried DELETE with a body; each attempt resends the same LogOutUser body.
     */
    @Retry(DEFAULT_RETRY_COUNT)
    @HTTP(method = "DELETE", path = "api/logout", hasBody = true)
    fun logOutUser(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.LogOutUser
    ): Single<ApiResponse.ResponseWithMessage>

    @PUT(value = "api/user/invite/update")
    fun updateMember(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.UpdateMember
    ): Single<ApiResponse.ResponseWithMessage>

    @POST(value = "api/user/updatewifi")
    fun updateCameraWifi(
        @Header("Authorization") bearerToken: String,
        @Body param: ApiRequest.UpdateCameraWifi
    ): Single<ApiResponse.ResponseWithMessage>

    @PUT(value = "api/user/acceptance")
    fun setAcceptUserInvite(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.UserAcceptance
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * Starts with a slash like addCamera, so any base URL path is replaced by /api/v3/....
     */
    @POST(value = "/api/v3/user/legalnoticeconsent")
    fun setLegalNotice(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.LegalNotice
    ): Single<ApiResponse.ResponseWithMessage>

    @POST(value = "api/user/deleteallevents")
    fun deleteEvents(
        @Header("Authorization") bearerToken: String,
        @Body param: ApiRequest.RemoveAllEvents
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * Posts the FirebaseToken body to the refreshtoken path and expects FirebaseTokenUpdated; not
     * retried.
     */
    @POST("api/refreshtoken")
    fun sendFirebaseToken(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.FirebaseToken
    ): Single<ApiResponse.FirebaseTokenUpdated>

    /**
     * Deprovisioning is a POST here, not a DELETE with a body like removecamera.
     */
    @POST(value = "api/user/deprovisionCamera")
    fun deprovisionMonitor(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.DeprovisionMonitor
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * Firmware status is requested by POST with a FirmwareStatus body rather than by query, and
     * sent once.
     */
    @POST(value = "api/camera/getfwstatus")
    fun getCameraUpdateFwStatus(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.FirmwareStatus
    ): Single<ApiResponse.CameraFwStatus>

    /**
     * Follows the same pattern with a ManualFirmwareStatus body and a ManualFwUpdateStatus reply.
     */
    @POST(value = "api/camera/isfwupgradeavailable")
    fun getManualFwUpdateStatus(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.ManualFirmwareStatus
    ): Single<ApiResponse.ManualFwUpdateStatus>

    /**
     * Host-root path, like addCamera.
     */
    @PUT("/api/changeemail")
    fun changeEmail(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.ChangeEmail
    ): Single<ApiResponse.ResponseWithMessage>

    @PUT("/api/user/updateusername")
    fun updateUserName(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.UpdateUserName
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * Host-root PUT, sent once without retry.
     */
    @PUT("/api/camera/updatefirmware")
    fun notifyDorelThatFwUpdated(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.DorelNotificationUpdatedFw
    ): Single<ApiResponse.ResponseWithMessage>

    /**
     * The only call here returning ApuDevice; sent once.
     */
    @POST("api/user/addapudevice")
    fun addApu(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.AddApu
    ): Single<ApiResponse.ApuDevice>

    /**
     * Host-root path like the other slash-led ones; sent once.
     */
    @POST("/api/user/updatepassword")
    fun changePassword(
        @Header("Authorization") bearerToken: String,
        @Body body: ApiRequest.ChangePassword
    ): Single<ApiResponse.ResponseWithMessage>
}
