/*
 * A list row for one member, identified by email. Its content check compares the displayed fields
 * but ignores the click callback.
 */
package com.dratano.babymonitor.ui.member.member_list.items

import androidx.annotation.StringRes

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemMember(val email: String, val name: String, @StringRes val status: Int, val isEditable: Boolean, val onClickListener: () -> Unit) : BaseListItem() {

    override val id: String
        get() = email

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true

        // Requires the exact class, so any other row type is never equal and the cast below cannot
        // fail.
        if (ItemMember::class.java != other.javaClass) return false

        val itemMember = other as ItemMember

        if (email != itemMember.email) return false
        if (name != itemMember.name) return false
        if (status != itemMember.status) return false
        return isEditable == itemMember.isEditable
    }
}
