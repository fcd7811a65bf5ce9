/*
 * A statistics list item for a section heading, keyed by its title's string resource, so the diff
 * can track it by id and compare it by contents.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics.list

import androidx.annotation.StringRes

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemStatisticHeader(
        @StringRes val titleId : Int
) : BaseListItem() {

    /**
     * The class-name prefix keeps a header's id apart from a row's, whose id is the bare resource
     * number.
     */
    override val id: String
        get() = itemClass.toString() + this.titleId

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        // An exact class match, so a row never reaches the cast.
        if (ItemStatisticHeader::class.java != other.javaClass) return false
        val that = other as ItemStatisticHeader
        return titleId == that.titleId
    }

    companion object {
        @JvmField
        val itemClass: Class<ItemStatisticHeader> = ItemStatisticHeader::class.java
    }
}
