/*
 * Keeps a working copy of one APU's user settings. The copy starts from the device's stored
 * settings, or from built-in defaults when none are stored. The two setters replace the motion or
 * the noise fields through nested data-class copies and return the builder, so calls can be
 * chained. build returns the current copy, and buildUpdateSettingsParam puts it together with the
 * device's identifiers and the tokens into an update request. The nested LogApuSettings reads the
 * device's stored settings, not this copy, to fill a log record.
 */
package com.dratano.babymonitor.ui.apu_settings

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.ext.devices.getMotionAlerts
import com.dratano.babymonitor.ext.devices.getMotionFrequency
import com.dratano.babymonitor.ext.devices.getMotionSensitivity
import com.dratano.babymonitor.ext.devices.getNoiseAlerts
import com.dratano.babymonitor.ext.devices.getNoiseFrequency
import com.dratano.babymonitor.ext.devices.getNoiseSensitivity
import com.dratano.babymonitor.logger.model.details.apu.DefaultApuSettings

class ApuSettingsBuilder(
    val apu: DeviceEntity.DeviceApu
) {

    /**
     * Reassigned by every setter, never changed in place. With no stored settings it starts as
     * sensitivity 60, frequency 120 and alerts on, for both motion and noise.
     */
    private var userSettings: DeviceEntity.ApuUserSettings =
        apu.productSettings ?: generateDefaultSettings()

    fun build(): DeviceEntity.ApuUserSettings = userSettings

    /**
     * Captures the settings object current at the time of the call. Because setters assign a new
     * object, calling a setter later leaves a request that was already returned unchanged.
     */
    fun buildUpdateSettingsParam(tekToken: String?, deviceToken: String): DomainEntityParam.UpdateApuSettings =
        DomainEntityParam.UpdateApuSettings(
            djgUserId = apu.userId,
            productCode = apu.productCode,
            productSerialNo = apu.productSerialNo,
            parentSerialNo = apu.parentSerialNo,
            parentId = apu.parentId,
            tekAccessToken = tekToken,
            deviceToken = deviceToken,
            productUserSettings = userSettings
        )

    /**
     * Each level down to baseSettings is copied, so only the two motion fields change and the
     * noise values carry over. A typical chain is
     * setMotionSensitivity(...).setNoiseSensitivity(...).build().
     */
    fun setMotionSensitivity(
        motionSensitivity: DeviceEntity.ApuMotionSensitivity,
        motionAlerts: DeviceEntity.MotionAlerts
    ): ApuSettingsBuilder {

        userSettings = userSettings.copy(
            tekBaseSettings = userSettings.tekBaseSettings.copy(
                baseSettings = userSettings.tekBaseSettings.baseSettings.copy(
                    motionSensitivity = motionSensitivity,
                    motionAlerts = motionAlerts
                )
            )
        )
        return this
    }

    /**
     * Mirrors setMotionSensitivity. Only the noise fields are replaced, and the motion fields are
     * kept.
     */
    fun setNoiseSensitivity(
        noiseSensitivity: DeviceEntity.ApuNoiseSensitivity,
        noiseAlerts: DeviceEntity.NoiseAlerts
    ): ApuSettingsBuilder {
        userSettings = userSettings.copy(
            tekBaseSettings = userSettings.tekBaseSettings.copy(
                baseSettings = userSettings.tekBaseSettings.baseSettings.copy(
                    noiseSensitivity = noiseSensitivity,
                    noiseAlerts = noiseAlerts
                )
            )
        )
        return this
    }

    class LogApuSettings {
        companion object {
            /**
             * Reads apu.productSettings directly, so the builder's defaults are not applied here.
             * The extension getters receive the possibly null stored settings as they are.
             */
            fun getDefaultApuSettingsLog(apu: DeviceEntity.DeviceApu) = DefaultApuSettings(
                parentSerialNo = apu.parentSerialNo,
                noiseNotification = apu.productSettings.getNoiseAlerts(),
                noiseNotificationState = apu.productSettings.getNoiseSensitivity(),
                noiseNotificationFrequency = apu.productSettings.getNoiseFrequency(),
                motionNotification = apu.productSettings.getMotionAlerts(),
                motionNotificationState = apu.productSettings.getMotionSensitivity(),
                motionNotificationFrequency = apu.productSettings.getMotionFrequency()
            )
        }
    }

    companion object {
        /**
         * Both sensitivities start at state 60 with frequency 120, and both alert switches start
         * on.
         */
        fun generateDefaultSettings() = DeviceEntity.ApuUserSettings(
            tekBaseSettings = DeviceEntity.ApuTekBaseSettings(
                baseSettings = DeviceEntity.ApuBaseSettings(
                    motionSensitivity = DeviceEntity.ApuMotionSensitivity(
                        state = SENSITIVITY_60,
                        frequency = FREQUENCY_120
                    ),
                    noiseSensitivity = DeviceEntity.ApuNoiseSensitivity(
                        state = SENSITIVITY_60,
                        frequency = FREQUENCY_120
                    ),
                    noiseAlerts = DeviceEntity.NoiseAlerts(
                        state = true
                    ),
                    motionAlerts = DeviceEntity.MotionAlerts(
                        state = true
                    )
                )
            )
        )

        const val SENSITIVITY_60 = 60
        const val FREQUENCY_120 = 120
    }
}
