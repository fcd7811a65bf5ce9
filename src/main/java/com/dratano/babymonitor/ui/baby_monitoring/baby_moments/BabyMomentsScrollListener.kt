/*
 * On each scroll, reads the last visible row of the fragment's adapter and asks the fragment to
 * load a preview for it when that row is a baby moment that has no image URL yet.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

class BabyMomentsScrollListener(private val fragment: BabyMomentsPageFragment,
                                private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // findLastVisibleItemPosition indexes the same currentList read below, so the value passed
        // to loadMorePreview is an adapter position.
        val position = layoutManager.findLastVisibleItemPosition()
        if (!fragment.adapter.isEmpty()) {
            val itemBabyMoment = fragment.adapter.currentList[position] as BaseListItem
            // Load the preview only for moments that have no image yet
            if (itemBabyMoment is ItemBabyMoment && itemBabyMoment.imageUrl.isEmpty()) {
                fragment.loadMorePreview(position)
            }
        }
    }
}
