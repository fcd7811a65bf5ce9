/*
 * Builds the rows of the settings list for one APU. Each add method appends an ItemSetting to one
 * of two sections and returns the builder for chaining. build always emits the settings header,
 * then the settings rows, then the product header, then the product rows. Call order decides row
 * order only within a section. The motion and noise rows show on or off from the device's stored
 * alert state, and clicking them passes the device to the caller's callback.
 */
package com.dratano.babymonitor.ui.apu_settings

import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.apu_settings.models.BatteryLevel
import com.dratano.babymonitor.ui.apu_settings.models.DeviceStatus
import com.dratano.babymonitor.ui.camera_settings.list.ItemSetting
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.profile.items.ItemSectionHeader

class ApuSettingsItemBuilder(
    val apu: DeviceEntity.DeviceApu
) {
    /**
     * Kept apart from productItems so that build can group rows under their headers, whatever
     * order the add calls come in.
     */
    private val settingItems = mutableListOf<ItemSetting>()
    private val productItems = mutableListOf<ItemSetting>()

    /**
     * Display-only row. The battery level supplies the string resource shown as the value.
     */
    fun addBatteryLevel(batteryLevel: BatteryLevel): ApuSettingsItemBuilder {

        productItems.add(
            ItemSetting(
                R.drawable.ic_battery,
                itemName = R.string.apu_settings_battery_level_cell_title,
                itemValueInt = batteryLevel.levelName,
                isClickableItem = false
            )
        )

        return this
    }

    fun addDeviceStatus(deviceStatus: DeviceStatus): ApuSettingsItemBuilder {

        productItems.add(
            ItemSetting(
                R.drawable.ic_apu,
                itemName = R.string.apu_settings_device_status_cell_title,
                itemValueInt = deviceStatus.statusName,
                isClickableItem = false
            )
        )

        return this
    }


    /**
     * Shows on only when the whole chain of stored settings is present and the motion alert state
     * is true. A null at any level shows off. The click passes the apu this builder was created
     * with.
     */
    fun addMotionSensitivity(
        motionSensitivityClick: (DeviceEntity.DeviceApu) -> Unit
    ): ApuSettingsItemBuilder {
        settingItems.add(
            ItemSetting(
                R.drawable.ic_settings_audio_blue,
                R.string.apu_settings_motion_sensitivity_cell_title,
                itemValueInt = if (apu.productSettings?.tekBaseSettings?.baseSettings?.motionAlerts?.state == true)
                    R.string.monitor_settings_state_on else R.string.monitor_settings_state_off,
                itemClick = { motionSensitivityClick(apu) }
            )
        )
        return this
    }

    fun addNoiseSensitivity(
        noiseSensitivityClick: (DeviceEntity.DeviceApu) -> Unit
    ): ApuSettingsItemBuilder {
        settingItems.add(
            ItemSetting(
                R.drawable.ic_megaphone_blue,
                R.string.apu_settings_noise_sensitivity_cell_title,
                itemValueInt = if (apu.productSettings?.tekBaseSettings?.baseSettings?.noiseAlerts?.state == true)
                    R.string.monitor_settings_state_on else R.string.monitor_settings_state_off,
                itemClick = { noiseSensitivityClick(apu) }
            )
        )
        return this
    }

    /**
     * Goes into the product section, next to battery and status, and is clickable.
     */
    fun addHelpAndSupport(helpClick: () -> Unit): ApuSettingsItemBuilder {
        productItems.add(
            ItemSetting(
                R.drawable.ic_help,
                itemName = R.string.apu_settings_help_and_support_cell_title,
                itemClick = { helpClick() })
        )

        return this
    }

    /**
     * Example: adding motion, then battery, then noise gives settings header, motion, noise,
     * product header, battery. Each call builds a new list, and the internal lists are never
     * cleared, so rows added after build appear in the next build as well.
     */
    fun build(): List<BaseListItem> {
        val list = mutableListOf<BaseListItem>()
        list.add(
            ItemSectionHeader(R.string.apu_settings_settings_section_title)
        )
        list.addAll(settingItems)
        list.add(
            ItemSectionHeader(R.string.apu_settings_product_section_title)
        )
        list.addAll(productItems)
        return list
    }

}
