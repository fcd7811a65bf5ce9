package com.dratano.babymonitor.utils.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

/**
 * List items are the same when their ids match (or, without ids, when they are equal); contents
 * are compared by BaseListItem.areContentsTheSame, other items by equals.
 */
open class BaseDiffUtilItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        if (oldItem is BaseListItem && newItem is BaseListItem && oldItem.id != null) {
            oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        if (oldItem is BaseListItem && newItem is BaseListItem) {
            oldItem.areContentsTheSame(newItem)
        } else {
            oldItem == newItem
        }
}
