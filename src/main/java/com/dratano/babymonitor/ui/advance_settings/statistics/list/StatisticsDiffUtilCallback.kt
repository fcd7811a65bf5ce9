/*
 * Builds the partial-update payload for the statistics list, putting a row's new value in a Bundle
 * that StatisticsAdapter applies to the existing view.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics.list

import android.os.Bundle

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback

class StatisticsDiffUtilCallback : BaseDiffUtilItemCallback<BaseListItem>() {

    override fun getChangePayload(oldItem: BaseListItem, newItem: BaseListItem): Any? {
        val bundle = Bundle()
        if (oldItem is ItemStatisticRow && newItem is ItemStatisticRow) {
            if (oldItem.value != newItem.value) bundle.putString(StatisticsAdapter.StatisticRowViewHolder.ARG_VALUE, newItem.value)
        }
        // Null, as for headers or equal values, makes the adapter do a full bind instead.
        return if(bundle.size() == 0) null else bundle
    }
}
