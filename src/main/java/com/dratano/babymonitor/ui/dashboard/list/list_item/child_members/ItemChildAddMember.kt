/*
 * Stands for the add-member entry of a child member list. All instances share one id and match
 * each other in contents.
 */
package com.dratano.babymonitor.ui.dashboard.list.list_item.child_members

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

class ItemChildAddMember(
    val onClickListener: () -> Unit
) : BaseListItem() {
    /**
     * Only the exact class is compared, so a different onClickListener still counts as the same
     * content.
     */
    override fun areContentsTheSame(other: BaseListItem): Boolean =
        this === other || other.javaClass == ItemChildAddMember::class.java

    override val id: String
        get() = className

    companion object {
        private val className = ItemChildAddMember::class.java.name
    }
}
