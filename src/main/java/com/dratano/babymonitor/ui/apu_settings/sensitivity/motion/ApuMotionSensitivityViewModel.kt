/*
 * Edits motion alert settings through the value and switch fields inherited from the sensitivity
 * base view model. initCameraSettings fills them from stored APU settings, and generateItem hands
 * them to the list item the screen shows. getUpdatedSettingsParam turns their current contents
 * into an update request, and onSettingsUpdated logs what that request carried.
 */
package com.dratano.babymonitor.ui.apu_settings.sensitivity.motion

import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.apu.ApuUseCase
import com.dratano.babymonitor.ext.devices.getMotionAlerts
import com.dratano.babymonitor.ext.devices.getMotionFrequency
import com.dratano.babymonitor.ext.devices.getMotionSensitivity
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.apu.ApuMotionSettings
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsBuilder
import com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityViewModel
import com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemNotificationType
import com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemSensitivityModel

class ApuMotionSensitivityViewModel(
    private val deviceToken: String,
    apuUseCase: ApuUseCase,
    private val logger: Logger
) : BaseApuSensitivityViewModel(apuUseCase) {

    /**
     * The item receives the same switch and value references rather than copies, so changes made
     * through the item are what getUpdatedSettingsParam later reads.
     */
    override fun generateItem() = ItemSensitivityModel(
        ItemNotificationType.MOTION,
        R.string.monitor_settings_notifications_motion_label,
        R.string.apu_settings_sensitivity_description_label,
        R.drawable.selector_ic_settings_audio,
        switch,
        value
    )

    /**
     * Absent stored values fall back to sensitivity 0 and alerts off; for example, a null
     * motionSensitivity sets value to 0.
     */
    override fun initCameraSettings(userSettings: DeviceEntity.ApuBaseSettings) {
        value.set(userSettings.motionSensitivity?.state ?: 0)
        switch.set(userSettings.motionAlerts?.state ?: false)
    }

    /**
     * Only the level and the alert switch come from this screen; the frequency is taken from the
     * device's current product settings so that it is resent unchanged. The request is built with
     * the device's tekToken and the injected deviceToken.
     */
    override fun getUpdatedSettingsParam(apu: DeviceEntity.DeviceApu) = ApuSettingsBuilder(apu)
        .setMotionSensitivity(
            DeviceEntity.ApuMotionSensitivity(
                value.get(),
                apu.productSettings.getMotionFrequency()
            ),
            DeviceEntity.MotionAlerts(switch.get())
        ).buildUpdateSettingsParam(apu.tekToken, deviceToken)

    /**
     * The logged values are read back from the request's productUserSettings rather than from
     * value and switch, so the log reflects what was sent, including the frequency.
     */
    override fun onSettingsUpdated(settingsParam: DomainEntityParam.UpdateApuSettings) {
        with(settingsParam) {
            logger.i(
                "apu-settings",
                "Change motion notification settings",
                ApuMotionSettings(
                    parentId,
                    productUserSettings.getMotionAlerts(),
                    productUserSettings.getMotionSensitivity(),
                    productUserSettings.getMotionFrequency()
                )
            )
        }
    }
}
