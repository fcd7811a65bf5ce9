/*
 * List entry carrying members and three click callbacks, which the list's sameness and change
 * checks use.
 */
package com.dratano.babymonitor.ui.camera_settings.list

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemMemberAccess(
    val members: List<DomainEntity.Member>,
    val memberClick: (DomainEntity.Member) -> Unit,
    val myselfClick: () -> Unit,
    val addMemberClick: () -> Unit
) : BaseListItem() {
    /**
     * Every instance returns the same class-name id, so any two of these entries count as the same
     * item.
     */
    override val id: String get() {
        return className
    }

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (javaClass != other.javaClass) return false

        other as ItemMemberAccess

        // Only members decide change; new callback lambdas alone never mark the entry changed.
        if (members != other.members) return false

        return true
    }

    companion object {
        @JvmField
        val className = ItemMemberAccess::class.java.name
    }
}
