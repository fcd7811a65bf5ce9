/*
 * Keeps the adapter's rows in one mutable list and sends RecyclerView the matching change
 * notifications. insertOrUpdate fills an empty list directly, uses DiffUtil when a subclass
 * supplies a callback, and otherwise clears and re-adds everything.
 */
package com.dratano.babymonitor.ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder, T> :
    RecyclerView.Adapter<VH>() {

    private var items = mutableListOf<T>()

    /**
     * Returns the live list, not a copy.
     */
    fun getAdapterData(): List<T> {
        return items
    }

    /**
     * Swaps the list reference without sending any change notification.
     */
    fun setAdapterData(items: MutableList<T>) {
        this.items = items
    }

    fun clearData() {
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun addItems(itemList: List<T>) {
        // For example, three rows plus two new ones notify an insert of 2 starting at position 3.
        val from = items.size
        items.addAll(itemList)
        val to = items.size
        notifyItemRangeInserted(from, to - from)
    }

    open fun <T> getItem(holder: VH): T {
        return items[holder.adapterPosition] as T
    }

    override fun getItemCount() = items.size

    fun insertOrUpdate(itemList: List<T>) {
        if (items.isEmpty()) {
            addItems(itemList)
            return
        }
        getDiffUtilCallback(items, itemList)?.let { diffUtilCallback ->
            val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)
            diffUtilResult.dispatchUpdatesTo(this)
            items = itemList.toMutableList()
        } ?: run {
            clearData()
            addItems(itemList)
        }
    }

    open fun getDiffUtilCallback(
        oldList: List<T>,
        newList: List<T>
    ): DiffUtil.Callback? {
        return null
    }
}
