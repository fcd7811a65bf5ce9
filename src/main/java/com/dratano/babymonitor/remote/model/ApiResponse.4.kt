package com.dratano.babymonitor.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only BaseSettings and ApuBaseSettings extend this class, so an exhaustive when covers just those
 * two; UserSettings and ApuUserSettings are merely nested here. Each SerializedName is the exact
 * JSON key, case included, as in "sleepmodecontrol" against "motionSensitivity". Base settings
 * default every field to null, so keys missing from a reply stay null. The APU variant reuses the
 * alert types but has its own sensitivity types.
 */
sealed class ApiResponse {

    // User Settings
    data class UserSettings(
        @SerializedName("videoquality")
        val videoQuality: String,
        @SerializedName("cameravideoquality")
        val cameraVideoQuality: String,
        @SerializedName("cameravolume")
        val cameravolume: Cameravolume,
        @SerializedName("tekbaseSettings")
        val tekbaseSettings: TekbaseSettings
    )

    // APU User Settings
    data class ApuUserSettings(
        @SerializedName("tekbaseSettings")
        val tekBaseSettings: ApuTekBaseSettings
    )

    // Base Settings
    data class BaseSettings(
        @SerializedName("motionSensitivity")
        val motionSensitivity: MotionSensitivity? = null,
        @SerializedName("noiseSensitivity")
        val noiseSensitivity: NoiseSensitivity? = null,
        @SerializedName("noiseAlerts")
        val noiseAlerts: NoiseAlerts? = null,
        @SerializedName("timeZone")
        val timeZone: TimeZone? = null,
        @SerializedName("motionAlerts")
        val motionAlerts: MotionAlerts? = null,
        @SerializedName("speakerVolume")
        val speakerVolume: SpeakerVolume? = null,
        @SerializedName("uploadMode")
        val uploadMode: UploadMode? = null,
        @SerializedName("micGain")
        val micGain: MicGain? = null,
        @SerializedName("deviceVideoResolution")
        val deviceVideoResolution: DeviceVideoResolution? = null,
        @SerializedName("sleepmodecontrol")
        val sleepModeControl: SleepModeControl? = null,
        @SerializedName("nightvision")
        val nightVision: NightVision? = null,
        @SerializedName("ledcontrol")
        val ledControl: LedControl? = null
    ) : ApiResponse()

    // APU Base Settings
    data class ApuBaseSettings(
        @SerializedName("motionSensitivity")
        val motionSensitivity: ApuMotionSensitivity? = null,
        @SerializedName("noiseSensitivity")
        val noiseSensitivity: ApuNoiseSensitivity? = null,
        @SerializedName("noiseAlerts")
        val noiseAlerts: NoiseAlerts? = null,
        @SerializedName("motionAlerts")
        val motionAlerts: MotionAlerts? = null
    ) : ApiResponse()

}
