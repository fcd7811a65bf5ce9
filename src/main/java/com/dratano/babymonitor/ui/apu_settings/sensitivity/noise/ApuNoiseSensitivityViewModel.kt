/*
 * Mirrors the motion view model for noise alerts, keeping state in the inherited value and switch
 * fields. initCameraSettings loads those fields from stored APU settings, and generateItem exposes
 * them in a list item. getUpdatedSettingsParam builds the update request from them, and
 * onSettingsUpdated logs the noise settings that the request contained.
 */
package com.dratano.babymonitor.ui.apu_settings.sensitivity.noise

import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.apu.ApuUseCase
import com.dratano.babymonitor.ext.devices.getNoiseAlerts
import com.dratano.babymonitor.ext.devices.getNoiseFrequency
import com.dratano.babymonitor.ext.devices.getNoiseSensitivity
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.apu.ApuNoiseSettings
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsBuilder
import com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityViewModel
import com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemNotificationType
import com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemSensitivityModel

class ApuNoiseSensitivityViewModel(
    private val deviceToken: String,
    apuUseCase: ApuUseCase,
    private val logger: Logger
) : BaseApuSensitivityViewModel(apuUseCase) {
    /**
     * Passing the same switch and value objects means edits made through the item change the
     * fields that getUpdatedSettingsParam reads.
     */
    override fun generateItem() = ItemSensitivityModel(
        ItemNotificationType.NOISE,
        R.string.monitor_settings_notifications_noise_label,
        R.string.apu_settings_sensitivity_description_label,
        R.drawable.selector_ic_megaphone,
        switch,
        value
    )

    /**
     * When stored noise settings are missing, sensitivity becomes 0 and alerts become off; for
     * example, a null noiseAlerts sets switch to false.
     */
    override fun initCameraSettings(userSettings: DeviceEntity.ApuBaseSettings) {
        value.set(userSettings.noiseSensitivity?.state ?: 0)
        switch.set(userSettings.noiseAlerts?.state ?: false)
    }

    /**
     * Only the sensitivity level and the switch come from the screen; the noise frequency is
     * copied from the device's existing product settings and is not altered. The tekToken and
     * deviceToken identify the device in the built parameter.
     */
    override fun getUpdatedSettingsParam(apu: DeviceEntity.DeviceApu) = ApuSettingsBuilder(apu)
        .setNoiseSensitivity(
            DeviceEntity.ApuNoiseSensitivity(
                value.get(),
                apu.productSettings.getNoiseFrequency()
            ),
            DeviceEntity.NoiseAlerts(switch.get())
        ).buildUpdateSettingsParam(apu.tekToken, deviceToken)

    /**
     * The log takes its values from the request's productUserSettings, so it records the sent
     * alerts, sensitivity and frequency rather than the screen's fields.
     */
    override fun onSettingsUpdated(settingsParam: DomainEntityParam.UpdateApuSettings) {
        with(settingsParam) {
            logger.i(
                "apu-settings",
                "Change noise notification settings",
                ApuNoiseSettings(
                    parentId,
                    productUserSettings.getNoiseAlerts(),
                    productUserSettings.getNoiseSensitivity(),
                    productUserSettings.getNoiseFrequency()
                )
            )
        }
    }
}
