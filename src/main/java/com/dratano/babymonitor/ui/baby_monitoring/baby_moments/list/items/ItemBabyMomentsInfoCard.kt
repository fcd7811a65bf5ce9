/*
 * A baby moments list row that shows a title and description from string resources, with the
 * identity and content checks used by list diffing.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items

import androidx.annotation.StringRes
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemBabyMomentsInfoCard(
    @StringRes val title: Int,
    @StringRes val description: Int
) : BaseListItem() {

    companion object {
        private val className: String = ItemBabyMomentsInfoCard::class.java.name
    }

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (javaClass != other.javaClass) return false
        other as ItemBabyMomentsInfoCard
        if (title != other.title) return false
        return description == other.description
    }

    /**
     * Built from the class name and both resource ids, so two cards with the same strings share an
     * id and count as one item.
     */
    override val id: String
        get() = className + title + description
}
