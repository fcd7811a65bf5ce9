/*
 * Holds one member entry of a child member list, with the member's email as its id and a click
 * callback.
 */
package com.dratano.babymonitor.ui.dashboard.list.list_item.child_members

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemChildMember(
    val email: String,
    val firstName: String,
    val onClickListener: () -> Unit
) : BaseListItem() {

    override val id: String
        get() = email

    /**
     * Only email and firstName are compared, so two items that differ just in onClickListener
     * count as the same content. The generated data-class equals also compares the listener.
     */
    override fun areContentsTheSame(other: BaseListItem): Boolean =
        when {
            this === other -> true
            other.javaClass != ItemChildMember::class.java -> false
            else -> {
                val member = other as ItemChildMember
                email == member.email && firstName == member.firstName
            }
        }
}
