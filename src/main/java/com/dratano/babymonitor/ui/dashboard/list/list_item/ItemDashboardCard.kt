/*
 * Describes a static dashboard card through string and drawable resource ids plus a click handler.
 * Its content check compares only the resources.
 */
package com.dratano.babymonitor.ui.dashboard.list.list_item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ItemDashboardCard(

    @StringRes
    val title: Int,

    @StringRes
    val description: Int,

    @DrawableRes
    val image: Int,

    @StringRes
    val actionButtonText: Int,

    val onClickListener: () -> Unit
) : BaseListItem() {
    /**
     * onClickListener is skipped, so new lambdas alone do not mark the card as changed.
     */
    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (other.javaClass != ItemDashboardCard::class.java) return false

        other as ItemDashboardCard

        if (title != other.title) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (actionButtonText != other.actionButtonText) return false

        return true
    }

    /**
     * The title resource number doubles as the id, so two cards with the same title share an id.
     */
    override val id: String
        get() = title.toString()
}
