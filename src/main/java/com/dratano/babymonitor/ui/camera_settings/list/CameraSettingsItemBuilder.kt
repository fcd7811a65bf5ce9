/*
 * Assembles the rows of a camera's settings list. Each fluent add method reads state from the
 * camera entity, wraps it with a click callback in an ItemSetting, and appends it to one of three
 * private buckets; addMembers instead stores a single member section. build then flattens the
 * buckets into one list with section headers. Many rows appear only for admins, and the advanced
 * row only for the developer role. Row order inside a bucket follows call order, and build only
 * sees rows added before it is called.
 */
package com.dratano.babymonitor.ui.camera_settings.list

import androidx.annotation.StringRes
import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.NightVisionType
import com.dratano.babymonitor.enums.SettingsRoleCode
import com.dratano.babymonitor.ext.convertOnOffToBoolean
import com.dratano.babymonitor.ext.convertToOnOff
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.model.getCameraQualityName
import com.dratano.babymonitor.ui.apu_settings.models.BatteryLevel
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.profile.items.ItemSectionHeader

/**
 * Keeps the camera, its optional APU list, the members and the caller's role for the builder's
 * whole life, so one instance serves one list.
 */
class CameraSettingsItemBuilder(
    val camera: DeviceEntity.DeviceCamera,
    private val apus: List<DeviceEntity.DeviceApu>?,
    private val memberList: List<DomainEntity.Member>,
    private val userSettingsRoleCode: SettingsRoleCode
) {

    /**
     * Rows placed under the settings header; most add methods append here, so calling one twice
     * gives a duplicate row.
     */
    private val settings = mutableListOf<ItemSetting>()
    /**
     * One row per APU, emitted by build only when apus is non-empty.
     */
    private val pairedDeviceItems = mutableListOf<ItemSetting>()
    /**
     * Help and remove rows shown under the product header.
     */
    private val productItems = mutableListOf<ItemSetting>()

    /**
     * Evaluated once when the builder is created, then reused by every admin check, including the
     * one in build.
     */
    private val isAdmin = camera.isUserAdmin()

    /**
     * Stays null until addMembers runs; it is replaced rather than appended, so repeated calls
     * keep only the last section.
     */
    private var memberSection: ItemMemberAccess? = null

    /**
     * Admin-only row; the click hands the current wifi name to the caller rather than the serial
     * number.
     */
    fun addWifi(wifiClick: (String) -> Unit): CameraSettingsItemBuilder {
        if (isAdmin) {
            settings.add(
                ItemSetting(
                    R.drawable.ic_settings_wifi,
                    R.string.monitor_settings_wifi_network_update_cell_title,
                    camera.wifiName,
                    itemClick = { wifiClick(camera.wifiName) }
                )
            )
        }
        return this
    }

    fun addNameItem(nameClick: (DeviceEntity.DeviceCamera) -> Unit): CameraSettingsItemBuilder {
        settings.add(
            ItemSetting(
                R.drawable.ic_tag_red,
                R.string.monitor_settings_name_cell_title,
                camera.displayName,
                itemClick = { nameClick(camera) }
            )
        )
        return this
    }

    fun addVideoQuality(videoQualityClick: (String) -> Unit): CameraSettingsItemBuilder {
        // The result is passed as itemValueInt, so the value text is a resource chosen by
        // getCameraQualityName.
        val quality = getCameraQualityName(camera)
        settings.add(
            ItemSetting(
                R.drawable.ic_hd,
                R.string.monitor_settings_video_quality_cell_title,
                itemValueInt = quality,
                itemClick = { videoQualityClick(camera.productSerialNo) }
            )
        )
        return this
    }

    fun addNotifications(notificationSensitivityClick: (String) -> Unit): CameraSettingsItemBuilder {
        // A null anywhere in the settings chain counts as off.
        val isMotionOn =
            camera.productUserSettings?.tekBaseSettings?.baseSettings?.motionAlerts?.state
                ?: false

        val isSoundOn =
            camera.productUserSettings?.tekBaseSettings?.baseSettings?.noiseAlerts?.state
                ?: false

        // Example: motion on and noise off selects the motion-on text; both missing selects
        // all-off.
        val value = when {
            isMotionOn && isSoundOn -> R.string.camera_settings_all_on
            isMotionOn -> R.string.camera_settings_motion_on
            isSoundOn -> R.string.camera_settings_noise_on
            else -> R.string.camera_settings_all_off
        }
        settings.add(
            ItemSetting(
                R.drawable.ic_notification_settings,
                R.string.monitor_settings_notifications_cell_title,
                itemValueInt = value,
                itemClick = { notificationSensitivityClick(camera.productSerialNo) }
            )
        )
        return this
    }

    fun addApu(apuClick: (DeviceEntity.DeviceApu) -> Unit): CameraSettingsItemBuilder {
        // A null APU list is treated as empty, so no paired rows are added.
        apus.orEmpty().forEach { apuMember ->
            val level = BatteryLevel.from(apuMember.batteryLevel.id).levelName
            pairedDeviceItems.add(
                ItemSetting(
                    R.drawable.ic_apu,
                    R.string.monitor_settings_paired_device_cell_title,
                    itemValueInt = level,
                    itemClick = { apuClick(apuMember) }
                )
            )
        }
        return this
    }

    fun addFirmware(firmwareClick: (String) -> Unit): CameraSettingsItemBuilder {
        if (isAdmin) {
            val versionName = camera.productFirmwareVersion
            settings.add(
                ItemSetting(
                    R.drawable.ic_from_clouds_red,
                    R.string.monitor_settings_monitor_firmware_cell_title,
                    versionName,
                    itemClick = { firmwareClick(camera.productFirmwareVersion) }
                )
            )
        }
        return this
    }

    fun addFrontLight(ledControlClick: (String) -> Unit): CameraSettingsItemBuilder {
        if (isAdmin) {
            // Null when the LED setting is unset; the next step then falls back to the
            // builder-wide default so the row always shows on or off.
            val ledControl =
                camera.productUserSettings?.tekBaseSettings?.baseSettings?.ledControl?.enabled
            val value = ledControl?.convertToOnOff()
                ?: CameraSettingsBuilder.defaultLedControlValue.convertToOnOff()
            settings.add(
                ItemSetting(
                    R.drawable.ic_front_light,
                    R.string.monitor_settings_front_light_cell_title,
                    itemValueInt = value,
                    itemClick = { ledControlClick(camera.productSerialNo) }
                )
            )
        }
        return this
    }

    fun addNightVision(nightVisionClick: (String) -> Unit): CameraSettingsItemBuilder {
        if (isAdmin) {
            // The mode may be null and is passed as-is; getTypeFromValue decides what type that
            // maps to.
            val nightVision =
                NightVisionType.getTypeFromValue(
                    camera.productUserSettings?.tekBaseSettings?.baseSettings?.nightVision?.mode
                )
            settings.add(
                ItemSetting(
                    R.drawable.ic_night_vision,
                    R.string.monitor_settings_night_vision_cell_title,
                    nightVision.value,
                    itemClick = { nightVisionClick(camera.productSerialNo) }
                )
            )
        }
        return this
    }

    /**
     * The caller supplies the value text resource, and unlike its neighbours this row is added for
     * every user.
     */
    fun addBackgroundAudio(
        @StringRes titleRes: Int,
        backgroundAudioClick: (String) -> Unit
    ): CameraSettingsItemBuilder {
        settings.add(
            ItemSetting(
                R.drawable.ic_settings_audio,
                R.string.monitor_settings_background_audio_cell_title,
                itemValueInt = titleRes,
                itemClick = { backgroundAudioClick(camera.productSerialNo) }
            )
        )
        return this
    }

    fun addTwoWayTalk(talkVolumeClick: (String) -> Unit): CameraSettingsItemBuilder {
        if (isAdmin) {
            // volumeSwitch holds on/off text converted to a boolean; when it is missing, the
            // default switch value is converted the same way.
            val isSwitch =
                camera.productUserSettings?.cameraVolume?.volumeSwitch?.convertOnOffToBoolean()
                    ?: CameraSettingsBuilder.defaultSwitchValue.convertOnOffToBoolean()

            val state = if (isSwitch) R.string.monitor_settings_state_on
            else R.string.monitor_settings_state_off

            settings.add(
                ItemSetting(
                    R.drawable.ic_speaker_volume,
                    R.string.monitor_settings_two_way_talk_volume_cell_title,
                    itemValueInt = state,
                    itemClick = { talkVolumeClick(camera.productSerialNo) }
                )
            )
        }
        return this
    }

    fun addMembers(
        onMemberClick: (DomainEntity.Member) -> Unit,
        onMyselfClick: () -> Unit,
        onAddMemberClick: (serialNumber: String) -> Unit
    ): CameraSettingsItemBuilder {
        // Built for any user, but build drops it unless the user is an admin.
        memberSection = ItemMemberAccess(
            memberList,
            memberClick = { onMemberClick(it) },
            myselfClick = { onMyselfClick() },
            addMemberClick = { onAddMemberClick(camera.productSerialNo) }
        )
        return this
    }

    fun addAdvanceSettings(
        settingsClick: () -> Unit
    ): CameraSettingsItemBuilder {
        // Only the developer role gets this row; the icon is shared with the notifications row.
        if (userSettingsRoleCode == SettingsRoleCode.DEVELOPER) {
            settings.add(
                ItemSetting(
                    R.drawable.ic_notification_settings,
                    R.string.advanced_settings_title,
                    itemClick = { settingsClick() }
                )
            )
        }
        return this
    }

    /**
     * Added for every user, always as help followed by remove.
     */
    fun addProductItem(
        helpClick: () -> Unit,
        removeProductClick: (serialNumber: String) -> Unit
    ): CameraSettingsItemBuilder {
        productItems.add(
            ItemSetting(
                R.drawable.ic_help,
                R.string.monitor_settings_help_and_support_cell_title,
                itemClick = { helpClick() }
            )
        )
        productItems.add(
            ItemSetting(
                R.drawable.ic_settings_remove,
                R.string.monitor_settings_remove_product_cell_title,
                itemClick = { removeProductClick(camera.productSerialNo) }
            )
        )
        return this
    }

    /**
     * Output order is fixed regardless of add order: member section, paired devices, settings,
     * then product.
     */
    fun build(): List<BaseListItem> {
        val items = mutableListOf<BaseListItem>()

        // A non-admin never sees the member section even if addMembers was called.
        if (isAdmin) memberSection?.let { items.add(it) }
        // Checks the APU list, not the bucket, so if addApu was never called the header still
        // appears with no rows beneath it.
        if (apus.orEmpty().isNotEmpty()) {
            items.add(ItemSectionHeader(R.string.monitor_settings_paired_device_cell_title))
            items.addAll(pairedDeviceItems)
        }

        // The settings and product headers are added even when their buckets are empty.
        items.add(ItemSectionHeader(R.string.monitor_settings_settings_section_title))
        items.addAll(settings)

        items.add(ItemSectionHeader(R.string.monitor_settings_product_section_title))
        items.addAll(productItems)

        return items
    }
}
