/*
 * A header row for a string resource. Its id is the resource number as text, and it keeps the
 * inherited contents comparison.
 */
package com.dratano.babymonitor.ui.member.profile.items

import androidx.annotation.StringRes

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemSectionHeader(@StringRes val sectionName: Int) : BaseListItem() {
    override val id: String get() = sectionName.toString()
}
