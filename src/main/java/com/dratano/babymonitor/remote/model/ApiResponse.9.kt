package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo

sealed class ApiResponse {

    /**
     * The JSON nests the list as {"data": {"djgs": [...]}}. data is null when the response omits
     * it.
     */
    data class Members(
        @SerializedName("data")
        val members: Data?,
        @SerializedName("messageCode")
        override val messageCode: Int,
        @SerializedName("message")
        override val message: String
    )
        : ApiResponse(), ErrorInfo {

        data class Data(
            @SerializedName("djgs")
            val members: List<Member>
        )
    }

    /**
     * Gson skips these Kotlin defaults because not every parameter has one, so a missing key
     * leaves the field null. The same goes for the non-null String fields.
     */
    data class Member(
            @SerializedName("Firstname")
            val firstName: String? = "",
            @SerializedName("Djguserid")
            val userId: String? = "",
            @SerializedName("Status")
            val status: String,
            @SerializedName("Email")
            val email: String,
            @SerializedName("Createdby")
            val createdBy: String,
            @SerializedName("Productuserid")
            val productSerId: String,
            @SerializedName("Productserialno")
            val productSerialNo: String,
            @SerializedName("Djgrolecode")
            val role: String,
            @SerializedName("Lastname")
            val lastName: String
    )
        : ApiResponse()

    /**
     * The JSON key deviceId is read into productNo. djUserIds is null when the key is absent.
     */
    data class Event(
        @SerializedName("djguserids")
        val djUserIds: List<String>?,
        @SerializedName("utcTime")
        val utcTime: Long,
        @SerializedName("subType")
        val subType: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("sensitivity")
        val sensitivity: Int,
        @SerializedName("type")
        val type: String,
        @SerializedName("deviceId")
        val productNo: String,
        @SerializedName("dateadded")
        val dateAdded: Long)
        : ApiResponse()

    /**
     * Gson also skips the messageCode and message defaults here, so a response without them gives
     * 0 and null.
     */
    data class Events(
            @SerializedName("truncated")
            val truncated: Boolean,
            @SerializedName("events")
            val events: List<Event>,
            @SerializedName("messageCode")
            override val messageCode: Int = 0,
            @SerializedName("message")
            override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    /**
     * This wraps Events under the JSON key "data".
     */
    data class EventsData(
            @SerializedName("data")
            val events: Events)
        : ApiResponse()

    data class EventPreviewStorage(
            @SerializedName("url")
            val url: String)
        : ApiResponse()

    data class EventPreview(
            @SerializedName("contiguous")
            val contiguous: Int,
            @SerializedName("storage")
            val storage: EventPreviewStorage,
            @SerializedName("utcTime")
            val utcTime: Long,
            @SerializedName("deviceId")
            val productNo: String,
            @SerializedName("key")
            val key: String,
            @SerializedName("duration")
            val duration: Int,
            @SerializedName("id")
            val id: Long)
        : ApiResponse()

}
