package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo

sealed class ApiResponse {
    /**
     * Gson fills these fields without defaults, so a missing key leaves a non-null property null
     * at runtime.
     */
    data class DeviceProperty(
        @SerializedName("createdAt") val createdAt: Long ,
        @SerializedName("name") val name: String,
        @SerializedName("updatedAt") val updatedAt: Long ,
        @SerializedName("syncCompletedAt") val syncCompletedAt: Long,
        @SerializedName("syncRequestedAt") val syncRequestedAt: Long,
        @SerializedName("type") val type: String,
        @SerializedName("syncSuccessful") val syncSuccessful: Int,
        @SerializedName("value") val value: String,
    ) : ApiResponse()

    data class TekUpdateSettings(
        @SerializedName("messageId") val messageId: String,
        @SerializedName("data") val data: CodeWithDescription?,
    ) : ApiResponse()

    data class CodeWithDescription(
        @SerializedName("code") val code: Int,
        @SerializedName("description") val description: String,
    ) : ApiResponse()

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
     * defaults for absent keys; an explicit JSON null still sets result to null.
     */
    data class PrivacyPreferences(
        @SerializedName("result") val result: List<PrivacyType>? = listOf(),
        @SerializedName("messageCode") override val messageCode: Int = 0,
        @SerializedName("message") override val message: String = ""
    ) : ApiResponse(), ErrorInfo

    data class PrivacyType(
        @SerializedName("type") val type: String,
        @SerializedName("agree") val agree: Boolean
    ) : ApiResponse()
}
