package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName

sealed class ApiResponse {
    /**
     * Both values are kept as the strings sent.
     */
    data class Cameravolume(
        @SerializedName("volumeswitch")  val volumeSwitch: String,
        @SerializedName("soundsensitivelevel") val soundSensitiveLevel: String) : ApiResponse()

    /**
     * The numbers are nullable, so a response that omits one reads as null rather than 0.
     */
    data class DeviceVideoResolution(
        @SerializedName("quality") val quality: String,
        @SerializedName("bitrate") val bitrate: Int?,
        @SerializedName("framerate") val framerate: Int?,
        @SerializedName("height") val height: Int?,
        @SerializedName("width") val width: Int?) : ApiResponse()

    data class MicGain(@SerializedName("state") val state: Int) : ApiResponse()
    data class MotionAlerts(@SerializedName("state") val state: Boolean) : ApiResponse()
    data class MotionSensitivity(
        @SerializedName("state") val state: Int,
        @SerializedName("frequency") val frequency: Int) : ApiResponse()

    /**
     * Unlike MotionSensitivity, this carries only state and no frequency.
     */
    data class ApuMotionSensitivity(@SerializedName("state") val state: Int) : ApiResponse()

    data class NoiseAlerts(@SerializedName("state") val state: Boolean) : ApiResponse()
    data class NoiseSensitivity(
        @SerializedName("state") val state: Int,
        @SerializedName("frequency") val frequency: Int) : ApiResponse()

    data class ApuNoiseSensitivity(@SerializedName("state") val state: Int) : ApiResponse()

    data class SpeakerVolume(@SerializedName("state") val state: Int) : ApiResponse()

    data class TekbaseSettings(@SerializedName("baseSettings") val baseSettings: BaseSettings) : ApiResponse()

    data class ApuTekBaseSettings(@SerializedName("baseSettings") val baseSettings: ApuBaseSettings) : ApiResponse()

    data class TimeZone(@SerializedName("state") val state: String) : ApiResponse()

}
