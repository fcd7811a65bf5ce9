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
         * The id for every instance, so all member-list items share one id.
         */
        val className = ItemDashboardMemberList::class.java.name
    }

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (other.javaClass != ItemDashboardMemberList::class.java) return false

        other as ItemDashboardMemberList

        // Only the count is compared. Lists of equal size count as the same content, whatever
        // members they hold.
        if (memberList.size != other.memberList.size)
            return false

        return true
    }

    override val id: String
        get() = className

}
