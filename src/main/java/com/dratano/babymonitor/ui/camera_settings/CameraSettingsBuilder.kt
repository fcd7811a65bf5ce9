/*
 * Keeps one camera's UserSettings tree and lets callers change parts of it through chained
 * setters, then hands the result out as-is or wrapped in an update request. The builder starts
 * from the camera's stored settings, or from generated defaults when there are none. Each setter
 * rebuilds only the path down to the field it changes, using nested data-class copy, and reassigns
 * the single userSettings property. Call the setters before build or buildUpdateSettingsParam,
 * because both read whatever value the property holds at that moment. The nested LogCameraSettings
 * turns setting values into logger detail objects, and its default-settings log falls back to the
 * same companion defaults used here.
 */
package com.dratano.babymonitor.ui.camera_settings

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DeviceEntity.DeviceCamera
import com.dratano.babymonitor.domain.model.DeviceEntity.DeviceVideoResolution
import com.dratano.babymonitor.domain.model.DeviceEntity.LedControl
import com.dratano.babymonitor.domain.model.DeviceEntity.MotionAlerts
import com.dratano.babymonitor.domain.model.DeviceEntity.MotionSensitivity
import com.dratano.babymonitor.domain.model.DeviceEntity.NightVision
import com.dratano.babymonitor.domain.model.DeviceEntity.NoiseAlerts
import com.dratano.babymonitor.domain.model.DeviceEntity.NoiseSensitivity
import com.dratano.babymonitor.domain.model.DeviceEntity.SleepModeControl
import com.dratano.babymonitor.domain.model.DeviceEntity.SpeakerVolume
import com.dratano.babymonitor.domain.model.DeviceEntity.UserSettings
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.enums.NightVisionType
import com.dratano.babymonitor.ext.convertOnOffToBoolean
import com.dratano.babymonitor.logger.model.details.camera_settings.CameraBackgroundSettings
import com.dratano.babymonitor.logger.model.details.camera_settings.CameraFirmwareSettings
import com.dratano.babymonitor.logger.model.details.camera_settings.CameraFrontLightSettings
import com.dratano.babymonitor.logger.model.details.camera_settings.CameraNightVisionSettings
import com.dratano.babymonitor.logger.model.details.camera_settings.CameraNotificationSettings
import com.dratano.babymonitor.logger.model.details.camera_settings.CameraRemoveSettings
import com.dratano.babymonitor.logger.model.details.camera_settings.CameraSleepModeSettings
import com.dratano.babymonitor.logger.model.details.camera_settings.CameraVideoSettings
import com.dratano.babymonitor.logger.model.details.camera_settings.CameraVolumeSettings
import com.dratano.babymonitor.logger.model.details.camera_settings.CameraWifiSettings
import com.dratano.babymonitor.logger.model.details.camera_settings.DefaultCameraSettings
import java.util.Locale
import java.util.TimeZone

/**
 * One instance wraps one camera, and its settings state lives only in this builder: nothing here
 * writes back to camera.
 */
class CameraSettingsBuilder(val camera: DeviceCamera) {

    /**
     * These values are shared by default generation here and by the fallbacks in
     * getDefaultCameraSettingsLog, so changing one changes both.
     */
    companion object {
        const val ON = "On"
        const val OFF = "Off"

        /**
         * Returns a new tree on every call, and motion and noise both start at sensitivity 60 and
         * frequency 120. The time zone is read from the JVM default each time it is built, as the
         * short display name with the daylight-saving flag set to false. Base-setting fields not
         * named here take their constructors' defaults.
         */
        fun generateDefaultSettings(): UserSettings {
            return UserSettings(
                videoQuality = "720p",
                cameraVideoQuality = "720p",
                cameraVolume = DeviceEntity.Cameravolume(
                    volumeSwitch = ON,
                    soundSensitiveLevel = defaultVolumeSensitive.toString()
                ),
                tekBaseSettings = DeviceEntity.TekbaseSettings(
                    baseSettings = DeviceEntity.BaseSettings(
                        motionSensitivity = MotionSensitivity(
                            defaultVolumeSensitive,
                            defaultFrequencyMinValue
                        ),
                        noiseSensitivity = NoiseSensitivity(
                            defaultVolumeSensitive,
                            defaultFrequencyMinValue
                        ),
                        noiseAlerts = NoiseAlerts(true),
                        timeZone = DeviceEntity.TimeZone(
                            TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
                        ),
                        motionAlerts = MotionAlerts(true)
                    )
                )
            )
        }

        /**
         * Each getter returns a fixed value on every access.
         */
        val halfVolumeValue
            get() = 50

        val defaultLedControlValue
            get() = true

        val defaultVolumeSensitive
            get() = 60

        val defaultSwitchValue
            get() = ON

        val defaultFrequencyMinValue
            get() = 120

        /**
         * With min 120, max 600 and defaultFrequencyStep 60, the frequency range holds nine
         * values: 120, 180, and so on up to 600.
         */
        val defaultFrequencyMaxValue
            get() = 600

        val defaultStep
            get() = 5

        val defaultFrequencyStep
            get() = 60

        val defaultNightVisionType
            get() = NightVisionType.AUTO
    }


    /**
     * Evaluated once at construction, so a camera whose productUserSettings is null gets a fresh
     * default tree for this builder's whole lifetime.
     */
    private var userSettings: UserSettings = camera.productUserSettings ?: generateDefaultSettings()

    /**
     * Returns the current reference. Later setter calls assign new copies, so an object already
     * returned is not altered by them.
     */
    fun build(): UserSettings {
        return userSettings
    }

    /**
     * Snapshots the settings as they stand when called. The identifiers are passed positionally in
     * the constructor's order, with the device token fourth and an empty string fifth.
     */
    fun buildUpdateSettingsParam(deviceToken: String): DomainEntityParam.UpdateCameraSettings {
        return DomainEntityParam.UpdateCameraSettings(
            camera.djgUserId,
            camera.pairedProductId,
            camera.productSerialNo,
            deviceToken,
            "",
            productUserSettings = userSettings
        )
    }

    /**
     * Replaces all four notification fields together and keeps every other base setting, such as
     * LED, night vision and speaker volume, from the current tree.
     */
    fun setCameraNotifications(
        motionSensitivity: MotionSensitivity,
        motionAlerts: MotionAlerts,
        noiseSensitivity: NoiseSensitivity,
        noiseAlerts: NoiseAlerts
    ): CameraSettingsBuilder {
        userSettings = userSettings.copy(
            tekBaseSettings = userSettings.tekBaseSettings.copy(
                baseSettings = userSettings.tekBaseSettings.baseSettings.copy(
                    motionSensitivity = motionSensitivity,
                    noiseSensitivity = noiseSensitivity,
                    noiseAlerts = noiseAlerts,
                    motionAlerts = motionAlerts
                )
            )
        )
        return this
    }

    /**
     * Changes only the two alert toggles, so the motion and noise sensitivities set earlier
     * survive.
     */
    fun setCameraNotificationsAlert(
        motionAlerts: MotionAlerts,
        noiseAlerts: NoiseAlerts
    ): CameraSettingsBuilder {
        userSettings = userSettings.copy(
            tekBaseSettings = userSettings.tekBaseSettings.copy(
                baseSettings = userSettings.tekBaseSettings.baseSettings.copy(
                    noiseAlerts = noiseAlerts,
                    motionAlerts = motionAlerts
                )
            )
        )
        return this
    }

    /**
     * Touches two separate branches. The switch string goes into cameraVolume, keeping its
     * soundSensitiveLevel, while the level becomes a new SpeakerVolume under baseSettings. Both
     * copies are built from the same current userSettings in one expression.
     */
    fun setCameraVolume(volumeSwitch: String, volumeLevel: Int): CameraSettingsBuilder {
        userSettings = userSettings.copy(
            cameraVolume = userSettings.cameraVolume.copy(
                volumeSwitch = volumeSwitch
            ),
            tekBaseSettings = userSettings.tekBaseSettings.copy(
                baseSettings = userSettings.tekBaseSettings.baseSettings.copy(
                    speakerVolume = SpeakerVolume(
                        volumeLevel
                    )
                )
            )
        )
        return this
    }

    /**
     * Wraps the flag in a new LedControl and leaves the other base settings as they are.
     */
    fun setLedLight(isLedOn: Boolean): CameraSettingsBuilder {
        userSettings = userSettings.copy(
            tekBaseSettings = userSettings.tekBaseSettings.copy(
                baseSettings = userSettings.tekBaseSettings.baseSettings.copy(
                    ledControl = LedControl(isLedOn)
                )
            )
        )
        return this
    }

    /**
     * Stores the enum's value lowercased with the device's default locale rather than the enum
     * itself. Calling it with no argument sets AUTO.
     */
    fun setNightVision(nightVisionType: NightVisionType = NightVisionType.AUTO): CameraSettingsBuilder {
        userSettings = userSettings.copy(
            tekBaseSettings = userSettings.tekBaseSettings.copy(
                baseSettings = userSettings.tekBaseSettings.baseSettings.copy(
                    nightVision = NightVision(nightVisionType.value.lowercase(Locale.getDefault()))
                )
            )
        )
        return this
    }

    /**
     * The caller supplies the whole SleepModeControl object, and it replaces the stored one as
     * given.
     */
    fun setSleepMode(sleepMode: SleepModeControl): CameraSettingsBuilder {
        userSettings = userSettings.copy(
            tekBaseSettings = userSettings.tekBaseSettings.copy(
                baseSettings = userSettings.tekBaseSettings.baseSettings.copy(
                    sleepModeControl = sleepMode
                )
            )
        )
        return this
    }

    /**
     * Writes only baseSettings.deviceVideoResolution. The top-level videoQuality and
     * cameraVideoQuality strings keep their previous values.
     */
    fun setVideoQuality(videoQuality: DeviceVideoResolution): CameraSettingsBuilder {
        userSettings = userSettings.copy(
            tekBaseSettings = userSettings.tekBaseSettings.copy(
                baseSettings = userSettings.tekBaseSettings.baseSettings.copy(
                    deviceVideoResolution = videoQuality
                )
            )
        )
        return this
    }

    /**
     * A stateless group of factories that copy arguments into logger detail objects. None of them
     * read or change a builder's settings.
     */
    class LogCameraSettings {
        companion object {
            /**
             * Pairs the numeric speaker volume with its enabled flag for a single camera serial.
             */
            fun getVolumeSettingsLog(
                cameraSerial: String,
                volume: Int,
                isEnabled: Boolean
            ): CameraVolumeSettings =
                CameraVolumeSettings(
                    cameraSerialNo = cameraSerial,
                    speakerVolume = volume,
                    volumeEnabled = isEnabled
                )

            fun getBackgroundAudioLog(cameraSerial: String, isEnabled: Boolean): CameraBackgroundSettings =
                CameraBackgroundSettings(cameraSerialNo = cameraSerial, backgroundAudio = isEnabled)

            /**
             * A single frequency argument fills both the noise and motion frequency fields, so for
             * example passing 180 logs 180 for both.
             */
            fun getNotificationLog(
                cameraSerial: String,
                noiseSwitch: Boolean,
                noiseValue: Int,
                motionSwitch: Boolean,
                motionValue: Int,
                frequency: Int
            ): CameraNotificationSettings {
                return CameraNotificationSettings(
                    cameraSerialNo = cameraSerial,
                    noiseNotification = noiseSwitch,
                    noiseNotificationState = noiseValue,
                    noiseNotificationFrequency = frequency,
                    motionNotification = motionSwitch,
                    motionNotificationState = motionValue,
                    motionNotificationFrequency = frequency
                )
            }

            /**
             * The quality is logged as the plain string passed in, not as a DeviceVideoResolution.
             */
            fun getVideoSettingsLog(
                cameraSerial: String,
                videoQuality: String
            ): CameraVideoSettings = CameraVideoSettings(cameraSerialNo = cameraSerial, videoQuality = videoQuality)

            fun getNightVisionSettingsLog(
                cameraSerial: String,
                nightVisionValue: String
            ): CameraNightVisionSettings {
                // Arguments are passed by position, serial first and night-vision value second.
                return CameraNightVisionSettings(cameraSerial, nightVisionValue)
            }

            fun getFrontLightSettingsLog(
                cameraSerial: String,
                isEnabled: Boolean
            ): CameraFrontLightSettings = CameraFrontLightSettings(cameraSerialNo = cameraSerial, isFrontLightOn = isEnabled)

            fun getSleepModeSettingsLog(
                cameraSerial: String,
                isEnabled: Boolean
            ): CameraSleepModeSettings = CameraSleepModeSettings(cameraSerialNo = cameraSerial, isSleepModeOn = isEnabled)

            fun getCameraWifiSettingsLog(cameraSerial: String, wifiName: String): CameraWifiSettings =
                CameraWifiSettings(cameraSerialNo = cameraSerial, wifiName = wifiName)

            fun getCameraFirmwareSettingsLog(
                cameraSerial: String,
                firmwareVersion: String
            ): CameraFirmwareSettings =
                CameraFirmwareSettings(cameraSerialNo = cameraSerial, firmwareVersion = firmwareVersion)

            /**
             * Only the serial is recorded for a removal.
             */
            fun getRemoveCameraLog(cameraSerial: String): CameraRemoveSettings =
                CameraRemoveSettings(cameraSerialNo = cameraSerial)

            /**
             * Reads the camera's stored settings directly, not a builder, so unsaved builder
             * changes are not reflected.
             */
            fun getDefaultCameraSettingsLog(camera: DeviceCamera): DefaultCameraSettings {
                val userSettings = camera.productUserSettings

                // Each field falls back on its own when any link in its chain is null. For
                // example, stored settings whose noiseSensitivity is null but whose
                // motionSensitivity is (80, 300) log noise 60/120 and motion 80/300.
                // backgroundAudio is always logged as true. volumeEnabled falls back to true only
                // when the switch string or one of its parents is missing.
                return DefaultCameraSettings(
                    cameraSerialNo = camera.productSerialNo,
                    noiseNotification = userSettings?.tekBaseSettings?.baseSettings?.noiseAlerts?.state
                        ?: true,
                    noiseNotificationState = userSettings?.tekBaseSettings?.baseSettings?.noiseSensitivity?.state
                        ?: defaultVolumeSensitive,
                    noiseNotificationFrequency = userSettings?.tekBaseSettings?.baseSettings?.noiseSensitivity?.frequency
                        ?: defaultFrequencyMinValue,
                    motionNotification = userSettings?.tekBaseSettings?.baseSettings?.motionAlerts?.state
                        ?: true,
                    motionNotificationState = userSettings?.tekBaseSettings?.baseSettings?.motionSensitivity?.state
                        ?: defaultVolumeSensitive,
                    motionNotificationFrequency = userSettings?.tekBaseSettings?.baseSettings?.motionSensitivity?.frequency
                        ?: defaultFrequencyMinValue,
                    backgroundAudio = true,
                    speakerVolume = userSettings?.tekBaseSettings?.baseSettings?.speakerVolume?.state
                        ?: defaultVolumeSensitive,
                    volumeEnabled = userSettings?.cameraVolume?.volumeSwitch?.convertOnOffToBoolean()
                        ?: true,
                    videoQuality = userSettings?.videoQuality ?: "720p",
                    wifiName = camera.wifiName,
                    firmwareVersion = camera.productFirmwareVersion
                )
            }
        }
    }
}
