/*
 * Assembles the flat list of rows for the account settings screen from one user and that user's
 * cameras. Each add method appends rows to one of four section lists and returns the builder, so
 * calls can be chained. build then emits the sections under headers in a fixed order: account,
 * devices, app settings, about. Because of this, the order of the add calls only matters within a
 * section. Click lambdas are stored in the rows and run later, when a row is tapped; switch rows
 * share the ObservableBoolean the caller passes in.
 */
package com.dratano.babymonitor.ui.user_settings

import androidx.databinding.ObservableBoolean
import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.camera_settings.list.ItemSetting
import com.dratano.babymonitor.ui.camera_settings.list.ItemSettingsSwitch
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.profile.items.ItemSectionHeader

class UserSettingsItemBuilder(
    val user: DomainEntity.User,
    private val devices: List<DeviceEntity.CameraWithDevices>
) {
    /**
     * Each list keeps the order of its add calls. Calling an add method twice adds the row twice.
     * build never clears these lists, so rows added after one build also appear in every later
     * build.
     */
    private val accountItems = ArrayList<ItemSetting>()
    private val deviceItems = ArrayList<ItemSetting>()
    private val appSettingItems = ArrayList<ItemSettingsSwitch>()
    private val aboutItems = ArrayList<ItemSetting>()

    fun addFullName(fullNameClick: () -> Unit): UserSettingsItemBuilder {
        accountItems.add(
            ItemSetting(
                iconDrawable = R.drawable.ic_tag_red,
                itemName = R.string.account_settings_full_name,
                itemValue = if (user.fullName != null) user.fullName else user.email,
                contentDescription = R.string.cd_full_name_cell,
                itemClick = { fullNameClick.invoke() }
            )
        )
        return this
    }

    fun addPassword(passwordClick: () -> Unit): UserSettingsItemBuilder {
        // The value is a fixed string resource, not the user's real password.
        accountItems.add(
            ItemSetting(
                iconDrawable = R.drawable.ic_lock_yellow,
                itemName = R.string.account_settings_password,
                itemValueInt = R.string.password_stars,
                contentDescription = R.string.cd_password_cell,
                itemClick = { passwordClick.invoke() }
            )
        )
        return this
    }

    fun addChangeEmail(emailClick: () -> Unit): UserSettingsItemBuilder {
        accountItems.add(
            ItemSetting(
                iconDrawable = R.drawable.ic_mail_blue,
                itemName = R.string.account_settings_login_email,
                itemValue = user.email,
                contentDescription = R.string.cd_email_cell,
                itemClick = { emailClick.invoke() }
            )
        )
        return this
    }

    fun addSignOut(signOutClick: () -> Unit): UserSettingsItemBuilder {
        accountItems.add(
            ItemSetting(
                iconDrawable = R.drawable.ic_exit,
                itemName = R.string.account_settings_sign_out,
                contentDescription = R.string.cd_sign_out_cell,
                itemClick = { signOutClick.invoke() }
            )
        )
        return this
    }

    fun addDevice(
        onCameraClick: (cameraSn: String) -> Unit,
        onAddNewClick: () -> Unit
    ): UserSettingsItemBuilder {
        // Adds one row per camera, in the order of devices. Cameras the user owns get a plain row.
        // Cameras shared with the user also get the shared label and a lock icon. Both kinds of
        // row pass productSerialNo to onCameraClick.
        for (camera in devices) {
            if (camera.camera.isCurrentUserOwner) {
                deviceItems.add(
                    ItemSetting(
                        iconDrawable = R.drawable.ic_camera,
                        itemNameString = camera.camera.displayName,
                        contentDescription = R.string.cd_camera_cell,
                        itemClick = { onCameraClick.invoke(camera.camera.productSerialNo) }
                    )
                )
            } else {
                deviceItems.add(
                    ItemSetting(
                        iconDrawable = R.drawable.ic_camera,
                        itemValueInt = R.string.account_settings_shared_label,
                        itemNameString = camera.camera.displayName,
                        itemValueIcon = R.drawable.ic_user_lock_blue,
                        contentDescription = R.string.cd_camera_cell,
                        itemClick = { onCameraClick.invoke(camera.camera.productSerialNo) }
                    )
                )
            }
        }
        // The add-device row always comes last, even when devices is empty, so one addDevice call
        // yields devices.size + 1 rows. For example, with two cameras (one owned, one shared) the
        // section has three rows.
        deviceItems.add(
            ItemSetting(
                iconDrawable = R.drawable.ic_plus,
                itemName = R.string.account_settings_add_device,
                contentDescription = R.string.cd_add_device_cell,
                itemClick = { onAddNewClick.invoke() }
            )
        )
        return this
    }

    fun addDarkMode(observableBoolean: ObservableBoolean): UserSettingsItemBuilder {
        // The caller's ObservableBoolean instance is handed straight to the switch row, so the
        // switch and the caller share that one object.
        appSettingItems.add(
            ItemSettingsSwitch(
                iconDrawable = R.drawable.ic_dark_mode,
                itemName = R.string.account_settings_dark_mode,
                observableData = observableBoolean
            )
        )
        return this
    }

    fun addCellDataUsage(observableBoolean: ObservableBoolean): UserSettingsItemBuilder {
        appSettingItems.add(
            ItemSettingsSwitch(
                iconDrawable = R.drawable.ic_version_green,
                itemName = R.string.account_settings_cellular_usage,
                observableData = observableBoolean
            )
        )
        return this
    }

    fun addPrivacyPolicy(privacyClick: () -> Unit): UserSettingsItemBuilder {
        aboutItems.add(
            ItemSetting(
                iconDrawable = R.drawable.ic_privacy_policy,
                itemName = R.string.account_settings_privacy_policy,
                contentDescription = R.string.cd_privacy_policy_cell,
                itemClick = { privacyClick.invoke() }
            )
        )
        return this
    }

    fun addPrivacyAndTermsOfUse(optInClick: () -> Unit): UserSettingsItemBuilder {
        // The opt-in row uses the same title string as its name and as its content description.
        aboutItems.add(
            ItemSetting(
                iconDrawable = R.drawable.ic_privacy_yellow,
                itemName = R.string.alert_marketing_opt_in_title,
                contentDescription = R.string.alert_marketing_opt_in_title,
                itemClick = { optInClick.invoke() }
            )
        )
        return this
    }

    fun addTermsOfUse(termsClick: () -> Unit): UserSettingsItemBuilder {
        aboutItems.add(
            ItemSetting(
                iconDrawable = R.drawable.ic_terms_of_use,
                itemName = R.string.account_settings_terms_of_use,
                contentDescription = R.string.cd_terms_of_use_cell,
                itemClick = { termsClick.invoke() }
            )
        )
        return this
    }

    fun addRateUs(rateUsClick: () -> Unit): UserSettingsItemBuilder {
        aboutItems.add(
            ItemSetting(
                iconDrawable = R.drawable.ic_rate_us,
                itemName = R.string.account_settings_rate_us,
                contentDescription = R.string.cd_rate_us_cell,
                itemClick = { rateUsClick.invoke() }
            )
        )
        return this
    }

    fun addAbout(aboutClick: () -> Unit): UserSettingsItemBuilder {
        aboutItems.add(
            ItemSetting(
                iconDrawable = R.drawable.ic_about,
                itemName = R.string.account_settings_about_app,
                contentDescription = R.string.cd_about_app_cell,
                itemClick = { aboutClick.invoke() }
            )
        )
        return this
    }

    fun addVersion(versionClick: () -> Unit): UserSettingsItemBuilder {
        // The version text is a literal string in the code, not a value read at run time.
        aboutItems.add(
            ItemSetting(
                iconDrawable = R.drawable.ic_version,
                itemName = R.string.account_settings_app_version,
                itemValue = "3.1.5 (1478)",
                contentDescription = R.string.cd_app_version_cell,
                itemClick = { versionClick.invoke() }
            )
        )
        return this
    }

    fun build(): List<BaseListItem> {
        // Section headers are added even when a section has no rows. For example, calling only
        // addFullName and addDarkMode gives six entries: account header, full name, devices
        // header, app settings header, dark mode, about header.
        val returnList = ArrayList<BaseListItem>()
        returnList.add(ItemSectionHeader(R.string.account_settings_user_settings_section_title))
        returnList.addAll(accountItems)
        returnList.add(ItemSectionHeader(R.string.account_settings_devices_section_title))
        returnList.addAll(deviceItems)
        returnList.add(ItemSectionHeader(R.string.account_settings_app_settings_section_title))
        returnList.addAll(appSettingItems)
        returnList.add(ItemSectionHeader(R.string.account_settings_about_section_title))
        returnList.addAll(aboutItems)
        return returnList
    }
}
