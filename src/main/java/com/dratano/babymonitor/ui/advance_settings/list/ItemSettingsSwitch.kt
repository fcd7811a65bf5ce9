/*
 * Describes one on/off setting as a list item and gives BaseListItem an id and a content
 * comparison that rest only on the title resource and the checked state.
 */
package com.dratano.babymonitor.ui.advance_settings.list

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

class ItemSettingsSwitch(
    @StringRes
    val title: Int,
    val isChecked: Boolean,
    val observeSettingsEnable: ObservableBoolean,
    val onCheckedChanged: (Boolean) -> Unit
) : BaseListItem() {

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        // The exact class is compared, so a subclass of ItemSettingsSwitch never counts as having
        // the same contents.
        if (ItemSettingsSwitch::class.java != other::class.java) return false
        other as ItemSettingsSwitch
        // Only title and isChecked are compared, so items that differ only in their callback or in
        // observeSettingsEnable count as the same.
        if (title != other.title) return false
        if (isChecked != other.isChecked) return false
        return true
    }

    /**
     * The id joins the class name and the title resource id, for example the class name followed
     * by 2131. Two switches with the same title therefore share an id.
     */
    override val id: String get() {
        return className + title
    }

    companion object {
        private val className = ItemSettingsSwitch::class.java.name
    }
}
