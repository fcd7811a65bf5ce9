/*
 * A list row that carries only a click callback. Every instance shares one id, the class name.
 */
package com.dratano.babymonitor.ui.member.profile.items

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemRemoveMember(val onClickListener: () -> Unit) : BaseListItem() {

    companion object {
        private val className = ItemRemoveMember::class.java.name
    }

    override val id: String get() = className

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (javaClass != other.javaClass) return false

        // The listener is never compared, so a row rebuilt with a new lambda still counts as
        // having the same contents.
        return true
    }
}
