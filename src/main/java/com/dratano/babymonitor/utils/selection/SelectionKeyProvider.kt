package com.dratano.babymonitor.utils.selection

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

/**
 *  [SelectionKeyProvider] is specialized [ItemKeyProvider] that is helpful to identify the unique item
 *  in the [RecyclerView]. It's working with [RecyclerView.ViewHolder.getItemId].
 *
 *  @property recyclerView - the [RecyclerView] which the selection should be under.
 */
class SelectionKeyProvider(
    private val recyclerView: RecyclerView
) : ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_MAPPED) {
    /**
     * Keys come from the adapter's stable ids; returns null while no adapter is attached.
     */
    override fun getKey(position: Int): Long? {
        return recyclerView.adapter?.getItemId(position)
    }
    /**
     * Only bound view holders are searched, so an id scrolled off screen maps to NO_POSITION,
     * which suits SCOPE_MAPPED.
     */
    override fun getPosition(key: Long): Int {
        val viewHolder = recyclerView.findViewHolderForItemId(key)
        return viewHolder?.layoutPosition ?: RecyclerView.NO_POSITION
    }
}
