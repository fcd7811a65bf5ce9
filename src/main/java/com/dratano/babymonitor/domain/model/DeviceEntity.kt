/*
 * Holds the device data model as one sealed hierarchy: a Cameras result wraps a list of
 * CameraWithDevices, and each of those pairs a DeviceCamera with an optional list of DeviceApu
 * entries. Camera settings nest as UserSettings, then TekbaseSettings, then BaseSettings, whose
 * fields are small per-setting objects. APU settings follow a parallel, smaller chain:
 * ApuUserSettings, then ApuTekBaseSettings, then ApuBaseSettings. The @SerializedName annotations
 * fix the Gson JSON keys, so a Kotlin property can be renamed without changing its key only where
 * one is present. Cameras, DeviceCamera and DeviceApu also carry ErrorInfo's message and
 * messageCode, which default to "" and 0.
 */
package com.dratano.babymonitor.domain.model

import com.google.gson.annotations.SerializedName
import com.dratano.babymonitor.logger.model.ErrorInfo
import com.dratano.babymonitor.ui.apu_settings.models.DomainBatteryLevel
import com.dratano.babymonitor.ui.apu_settings.models.DomainDeviceStatus

/**
 * Being sealed, every subtype is declared here, so a when over DeviceEntity can be exhaustive
 * without an else branch. SleepModeControl, NightVision and LedControl are nested here but do not
 * extend it, so they are not among those subtypes.
 */
sealed class DeviceEntity {

    /**
     * With the defaults, message is empty and messageCode is 0 unless a caller sets them.
     */
    data class Cameras constructor(
        val cameras: List<CameraWithDevices>,
        override val message: String = "",
        override val messageCode: Int = 0
    ) : DeviceEntity(), ErrorInfo

    data class DeviceCamera constructor(
        val status: String,
        val sendNotification: Boolean, //Send notification
        val accessProvidedBy: String,
        val accessSince: Long,
        val cameraAuthKey: String,
        val displayImage: String,
        val displayName: String, //Camera name
        val productFirmwareVersion: String,
        val wifiName: String,
        val djgUserId: String,
        val active: Boolean,
        val cydeniaUserId: String,
        val productCode: String,
        val productUserId: String,
        val cydeniaPassword: String,
        val productSerialNo: String,
        val djgRoleCode: String,
        val pairedProductId: String,
        val cydeniaInfo: String,
        var productUserSettings: UserSettings?,
        var tekCameraInfo: TekDevice?,
        var tekToken: String?,
        var tekTokenExpiresAt: Long = 0,
        var isCurrentUserOwner: Boolean,
        override val message: String = "",
        override val messageCode: Int = 0
    ) : DeviceEntity(), ErrorInfo

    /**
     * apus defaults to null rather than an empty list, so a camera whose APU list was never set
     * can be told apart from one with no APUs.
     */
    data class CameraWithDevices constructor(
        val camera: DeviceCamera,
        val apus: List<DeviceApu>? = null
    ) : DeviceEntity()

    /**
     * All JSON keys here are lowercase; for example, the key "cameravolume" fills cameraVolume.
     */
    data class UserSettings constructor(
        @SerializedName("videoquality") val videoQuality: String,
        @SerializedName("cameravideoquality") val cameraVideoQuality: String,
        @SerializedName("cameravolume") val cameraVolume: Cameravolume,
        @SerializedName("tekbaseSettings") val tekBaseSettings: TekbaseSettings
    ) : DeviceEntity()

    data class ApuUserSettings constructor(
        @SerializedName("tekbaseSettings") val tekBaseSettings: ApuTekBaseSettings
    ) : DeviceEntity()

    /**
     * Every setting is nullable with a null default, so a payload that names only some settings
     * leaves the rest null, and readers must check each one.
     */
    data class BaseSettings constructor(
        @SerializedName("motionSensitivity") val motionSensitivity: MotionSensitivity? = null,
        @SerializedName("noiseSensitivity") val noiseSensitivity: NoiseSensitivity? = null,
        @SerializedName("noiseAlerts") val noiseAlerts: NoiseAlerts? = null,
        @SerializedName("timeZone") val timeZone: TimeZone? = null,
        @SerializedName("motionAlerts") val motionAlerts: MotionAlerts? = null,
        @SerializedName("speakerVolume") val speakerVolume: SpeakerVolume? = null,
        @SerializedName("uploadMode") val uploadMode: UploadMode? = null,
        @SerializedName("micGain") val micGain: MicGain? = null,
        @SerializedName("deviceVideoResolution") val deviceVideoResolution: DeviceVideoResolution? = null,
        @SerializedName("sleepmodecontrol") val sleepModeControl: SleepModeControl? = null,
        @SerializedName("nightvision") val nightVision: NightVision? = null,
        @SerializedName("ledcontrol") val ledControl: LedControl? = null
    ) : DeviceEntity()

    /**
     * Carries only four of the camera settings, and its two sensitivity fields use the
     * APU-specific types rather than MotionSensitivity and NoiseSensitivity.
     */
    data class ApuBaseSettings constructor(
        @SerializedName("motionSensitivity") val motionSensitivity: ApuMotionSensitivity? = null,
        @SerializedName("noiseSensitivity") val noiseSensitivity: ApuNoiseSensitivity? = null,
        @SerializedName("noiseAlerts") val noiseAlerts: NoiseAlerts? = null,
        @SerializedName("motionAlerts") val motionAlerts: MotionAlerts? = null
    ) : DeviceEntity()

    data class Cameravolume constructor(
        @SerializedName("volumeswitch") val volumeSwitch: String,
        @SerializedName("soundsensitivelevel") val soundSensitiveLevel: String
    ) : DeviceEntity()

    /**
     * Only quality is non-null; bitrate, frameRate, height and width may be absent.
     */
    data class DeviceVideoResolution constructor(
        @SerializedName("quality") val quality: String,
        @SerializedName("bitrate") val bitrate: Int?,
        @SerializedName("framerate") val frameRate: Int?,
        @SerializedName("height") val height: Int?,
        @SerializedName("width") val width: Int?
    ): DeviceEntity()

    data class MicGain constructor(
        @SerializedName("state") val state: Int
    ): DeviceEntity()

    data class MotionAlerts constructor(
        @SerializedName("state") val state: Boolean
    ) : DeviceEntity()

    data class MotionSensitivity constructor(
        @SerializedName("state") val state: Int,
        @SerializedName("frequency") val frequency: Int
    ) : DeviceEntity()

    /**
     * Has the same fields as MotionSensitivity but is a separate class, so data-class equals
     * between the two is false even when state and frequency match.
     */
    data class ApuMotionSensitivity constructor(
        @SerializedName("state") val state: Int,
        @SerializedName("frequency") val frequency: Int
    ) : DeviceEntity()

    data class NoiseAlerts constructor(
        @SerializedName("state") val state: Boolean
    ) : DeviceEntity()

    data class NoiseSensitivity constructor(
        @SerializedName("state") val state: Int,
        @SerializedName("frequency") val frequency: Int
    ) : DeviceEntity()

    data class ApuNoiseSensitivity constructor(
        @SerializedName("state") val state: Int,
        @SerializedName("frequency") val frequency: Int
    ) : DeviceEntity()

    data class SpeakerVolume constructor(
        @SerializedName("state") val state: Int
    ) : DeviceEntity()

    data class TekbaseSettings constructor(
        val baseSettings: BaseSettings
    ) : DeviceEntity()

    data class ApuTekBaseSettings constructor(
        @SerializedName("baseSettings") val baseSettings: ApuBaseSettings
    ) : DeviceEntity()

    data class TimeZone constructor(
        @SerializedName("state") val state: String
    ) : DeviceEntity()

    /**
     * editable and state may be null, while values is a non-null list.
     */
    data class UploadMode constructor(
        val name: String,
        val global: String,
        val editable: Boolean?,
        val state: Int?,
        val values: List<String>
    ) : DeviceEntity()

    data class SleepModeControl constructor(
        val enabled: Boolean
    )

    data class NightVision constructor(
        val mode: String
    )

    data class LedControl constructor(
        val enabled: Boolean,
    )

    /**
     * thumbnailUrl and parentDeviceId default to null; status, name, identifier and type are
     * required.
     */
    data class TekDevice constructor(
        val status: String,
        val thumbnailUrl: String? = null,
        val name: String,
        val parentDeviceId: String? = null,
        val identifier: String,
        val type: String
    ) : DeviceEntity()

    /**
     * Most keys here start with a capital letter, such as "Djguserid" for userId, so they differ
     * from DeviceCamera's property-name keys. message and messageCode use explicit keys that match
     * their names. productSettings defaults to null, while batteryLevel and onlineStatus must be
     * supplied.
     */
    data class DeviceApu constructor(
        @SerializedName("Djguserid") val userId: String,
        @SerializedName("Parentid") val parentId: String,
        @SerializedName("Active") val active: Boolean,
        @SerializedName("Productcode") val productCode: String,
        @SerializedName("Productserialno") val productSerialNo: String,
        @SerializedName("product_settings") val productSettings: ApuUserSettings? = null,
        @SerializedName("Parentserialno") val parentSerialNo: String,
        @SerializedName("Pairedproductid") val pairedProductId: String,
        val tekToken: String,
        val batteryLevel: DomainBatteryLevel,
        val onlineStatus: DomainDeviceStatus,
        @SerializedName("messageCode") override val messageCode: Int = 0,
        @SerializedName("message") override val message: String = ""
    ) : DeviceEntity(), ErrorInfo
}
