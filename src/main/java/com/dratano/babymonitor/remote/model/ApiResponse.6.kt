package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo

sealed class ApiResponse {
    data class UploadMode(
        @SerializedName("name") val name: String,
        @SerializedName("global") val global: String,
        @SerializedName("editable") val editable: Boolean?,
        @SerializedName("state") val state: Int?,
        @SerializedName("values") val values: List<String>
    ) : ApiResponse()

    /**
     * With every parameter defaulted, Kotlin emits a no-arg constructor, so Gson keeps these
     * defaults for keys missing from the JSON.
     */
    data class SleepModeControl(
        @SerializedName("enabled") val enabled: Boolean = false
    ) : ApiResponse()

    data class NightVision(
        @SerializedName("mode") val mode: String = ""
    ) : ApiResponse()

    /**
     * A missing key reads as enabled.
     */
    data class LedControl(
        @SerializedName("enabled") val enabled: Boolean = true
    ) : ApiResponse()

    data class SendLogsResponse(
        @SerializedName("took") val took: Int = 0,
        @SerializedName("errors") val errors: Boolean = false,
        @SerializedName("items") val items: List<Any> = emptyList()
    ) : ApiResponse()

    /**
     * Gson matches keys case-sensitively, so the list is read only from "Cameras".
     */
    data class CameraStatus(
        @SerializedName("Cameras") val camerasProvisioned: List<CameraProvisioned> = emptyList(),
        @SerializedName("messageCode") override val messageCode: Int = 0,
        @SerializedName("message") override val message: String = "",
        @SerializedName("error_description") val errorDescription: String? = null,
        @SerializedName("error") val error: String? = null
    ) : ApiResponse(), ErrorInfo

    data class CameraProvisioned(
        @SerializedName("provisioned") val provisioned: String,
        @SerializedName("productserialno") val productSerialNumber: String
    ) : ApiResponse()

    /**
     * T is erased at runtime, so Gson needs the full parameterized type, such as from a TypeToken,
     * to build data as the right subclass.
     */
    data class ResponseData<T : ApiResponse>(
        @SerializedName("data") val data: T,
        @SerializedName("messageId") val messageId: String,
        @SerializedName("messageCode") override val messageCode: Int = 0,
        @SerializedName("message") override val message: String = ""
    ) : ApiResponse(), ErrorInfo
}
