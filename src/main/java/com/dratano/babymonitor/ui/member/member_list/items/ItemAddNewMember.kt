/*
 * A list row for adding a member. It holds only a click callback, and every instance reports one
 * shared id.
 */
package com.dratano.babymonitor.ui.member.member_list.items

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemAddNewMember(val onClickListener: () -> Unit) : BaseListItem() {

    override val id: String?
        get() = canonicalName

    companion object {
        val canonicalName: String? = ItemAddNewMember::class.java.canonicalName
    }
}
