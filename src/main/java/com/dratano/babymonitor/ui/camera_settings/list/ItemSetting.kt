/*
 * Settings row model with an icon, name and value fields, and an optional click handler. The id
 * and the content check let the list match rows and tell when one changed, while
 * getLayoutBackground picks a background attribute from isClickableItem.
 */
package com.dratano.babymonitor.ui.camera_settings.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemSetting(
    @DrawableRes val iconDrawable: Int,
    @StringRes val itemName: Int = 0,
    val itemValue: String = "",
    val itemValueInt: Int = 0,
    val itemNameString: String = "",
    @DrawableRes val itemValueIcon: Int = 0,
    @StringRes val contentDescription: Int = R.string.empty,
    val isClickableItem: Boolean = true,
    val itemClick: (() -> Unit)? = null
) : BaseListItem() {
    override val id: String get() {
        // The two numbers are joined as text, not added: icon 12 and name 345 give "12345".
        return iconDrawable.toString() + itemName.toString()
    }

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (javaClass != other.javaClass) return false

        other as ItemSetting

        // isClickableItem and itemClick are left out, so a change to only those does not mark the
        // row changed.
        return iconDrawable == other.iconDrawable &&
                itemName == other.itemName &&
                itemValue == other.itemValue &&
                itemValueInt == other.itemValueInt &&
                itemNameString == other.itemNameString &&
                itemValueIcon == other.itemValueIcon &&
                contentDescription == other.contentDescription
    }

    fun getLayoutBackground(): Int {
        // Returns a theme attribute id, not a drawable; clickable rows get the touch-feedback
        // background.
        return if (isClickableItem) {
            android.R.attr.selectableItemBackground
        } else {
            // framework theme attribute id used for non-clickable items
            16843056
        }
    }
}
