/*
 * A statistics list item pairing a name resource with a display value; its id depends only on the
 * name, so a changed value counts as the same item with new contents.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics.list

import androidx.annotation.StringRes

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemStatisticRow(
        @StringRes val nameId: Int,
        val value: String
) : BaseListItem() {

    override val id: String
        get() = nameId.toString()

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (ItemStatisticRow::class.java != other.javaClass) return false
        val that = other as ItemStatisticRow
        // Two rows match only when both the name and the value are equal.
        return if (nameId != that.nameId) false else value == that.value
    }
}
