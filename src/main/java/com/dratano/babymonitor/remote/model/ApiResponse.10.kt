package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo

/**
 * Gson fills these classes from server JSON. Property names may differ from the keys, but each
 * SerializedName key must match the JSON exactly, case included.
 */
sealed class ApiResponse {

    data class EventsPreviews(
        @SerializedName("media")
        val previews: List<EventPreview>,

        @SerializedName("truncated")
        val truncated: Boolean
    ) : ApiResponse()

    /**
     * Nests EventsPreviews under "data" and exposes messageCode and message through ErrorInfo.
     */
    data class EventPreviewsData(
        @SerializedName("data")
        val data: EventsPreviews,

        @SerializedName("messageCode")
        override val messageCode: Int = 0,

        @SerializedName("message")
        override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    /**
     * The keys here use mixed case ("Email", "ChangPWD"). Gson matches keys case-sensitively, so
     * they must stay as written.
     */
    data class FirebaseTokenUpdated(
        @SerializedName("devicetokenid")
        val deviceTokenId: String,
        @SerializedName("Email")
        val email: String,
        @SerializedName("ChangPWD")
        val isPasswordChanged: Boolean,
        @SerializedName("Fullname")
        val fullName: String,
        @SerializedName("IsEmailVerified")
        val isEmailVerified: String,

        @SerializedName("messageCode")
        override val messageCode: Int = 0,

        @SerializedName("message")
        override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    data class BabyMomentVideo(
        @SerializedName("utctime")
        val utcTimeSec: Long,

        @SerializedName("url")
        val url: String,

        @SerializedName("messageCode")
        override val messageCode: Int = 0,

        @SerializedName("message")
        override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    /**
     * T is erased at runtime, so Gson needs the full generic type (for example a TypeToken) to
     * parse this. Given only the raw class, Gson fills data with a map instead of T.
     */
    data class TekAdvancedSettings<T : ApiResponse>(
        @SerializedName("data")
        val data: T,

        @SerializedName("messageId")
        val messageId: String
    ) : ApiResponse()

    data class TekDevicePropertyList(
        @SerializedName("deviceId")
        val deviceId: String,

        @SerializedName("properties")
        val properties: List<DeviceProperty>
    ) : ApiResponse()

    data class TekDeviceProperty(
        @SerializedName("deviceId")
        val deviceId: String,

        @SerializedName("property")
        val properties: DeviceProperty
    ) : ApiResponse()
}
