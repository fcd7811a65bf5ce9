/*
 * Settings row with an icon, a name and a switch whose on/off value is held in an
 * ObservableBoolean. The id and the content check let the list match rows and tell when one
 * changed.
 */
package com.dratano.babymonitor.ui.camera_settings.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemSettingsSwitch(
    @DrawableRes val iconDrawable: Int,
    @StringRes val itemName: Int,
    val observableData: ObservableBoolean
) : BaseListItem() {
    override val id: String get() {
        return iconDrawable.toString() + itemName.toString()
    }

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (javaClass != other.javaClass) return false

        other as ItemSettingsSwitch

        // The switch is compared through its observable object, not through the Boolean it holds
        // at this moment.
        return iconDrawable == other.iconDrawable &&
                itemName == other.itemName &&
                observableData == other.observableData
    }
}
