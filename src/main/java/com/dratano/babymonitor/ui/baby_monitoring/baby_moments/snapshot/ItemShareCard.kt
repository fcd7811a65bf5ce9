/*
 * A list row carrying two string resource ids and a remove callback; both the content check and
 * the row id rely only on those two ids.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot

import androidx.annotation.StringRes

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemShareCard(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val onRemoveClickListener: () -> Unit
) : BaseListItem() {

    companion object {
        private val className = ItemShareCard::class.java.name
    }

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (javaClass != other.javaClass) return false

        other as ItemShareCard

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Joins the class name with both ids as decimal text, so cards with the same title and
     * description share one id.
     */
    override val id: String
        get() = className + title + description
}
