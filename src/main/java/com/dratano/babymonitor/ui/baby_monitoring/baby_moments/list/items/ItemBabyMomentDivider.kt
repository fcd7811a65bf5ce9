/*
 * Divider row for the baby-moment list; each default instance gets a fresh random UUID id.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import java.util.UUID

data class ItemBabyMomentDivider(
    val itemId: UUID = UUID.randomUUID(),
    val isTimeTickShown: Boolean = true
) : BaseListItem() {
    override val id: String
        get() = itemId.toString()

    /**
     * Contents always match, so only the id matters.
     */
    override fun areContentsTheSame(other: BaseListItem): Boolean = true
}
