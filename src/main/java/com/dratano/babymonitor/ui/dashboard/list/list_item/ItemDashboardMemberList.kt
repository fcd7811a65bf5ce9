/*
 * Holds the member list and action callbacks for one dashboard row. Its content check rests on the
 * list alone.
 */
package com.dratano.babymonitor.ui.dashboard.list.list_item

import com.dratano.babymonitor.domain.model.DomainEntity

class ItemDashboardMemberList(
    val memberList: List<DomainEntity.Member>,
    val manageMemberAction: (List<DomainEntity.Member>) -> Unit,
    val clickAction: (DomainEntity.Member) -> Unit,
    val myselfClick: () -> Unit,
    val addMemberClick: () -> Unit
) : BaseListItem() {

    companion object {
        /**
         * Fully qualified class name, shared by every instance.
         */
        val className = ItemDashboardMemberList::class.java.name
    }

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (other.javaClass != ItemDashboardMemberList::class.java) return false

        other as ItemDashboardMemberList

        // The member lists are compared element by element, so a changed member counts as
        // different content.
        if (memberList != other.memberList)
            return false

        return true
    }

    /**
     * All instances share this id, so any two member-list rows count as the same item and differ
     * only by their member lists.
     */
    override val id: String
        get() = className

}
