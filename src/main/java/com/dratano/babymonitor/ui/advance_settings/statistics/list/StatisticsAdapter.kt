/*
 * Shows statistics as a RecyclerView of section headers and name/value rows, using ListAdapter so
 * each submitted list is diffed by StatisticsDiffUtilCallback. getItemViewType maps each item to
 * type 0 or 1, onCreateViewHolder inflates the layout for that number, and onBindViewHolder hands
 * the item to the holder's data binding. When the diff reports only a changed row value, it sends
 * a Bundle payload, and the payload overload sets that text on the existing row view instead of
 * rebinding the whole item.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemStatisticHeaderBinding
import com.dratano.babymonitor.databinding.ItemStatisticRowBinding
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

class StatisticsAdapter : ListAdapter<BaseListItem, RecyclerView.ViewHolder>(StatisticsDiffUtilCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // All payloads are applied in order, so the newest value wins, and only rows react to
        // them. A header given a payload is left unchanged.
        if (payloads.isNotEmpty()) {
            when (holder) {
                is StatisticRowViewHolder -> payloads.forEach { holder.bindPayload(it as Bundle) }
            }
        } else {
            // An empty payload list means a full bind, delegated to the two-argument overload.
            onBindViewHolder(holder, position)
        }
    }

    // 1 for statistic rows, 0 for headers
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ItemStatisticRow -> 1
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder type is only created for the item type
        // getItemViewType reports at that position.
        when (holder) {
            is StatisticRowViewHolder -> holder.onBind(getItem(position) as ItemStatisticRow)
            is StatisticHeaderViewHolder -> holder.onBind(getItem(position) as ItemStatisticHeader)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These numbers must match getItemViewType; any other type throws.
            0 -> StatisticHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_statistic_header, parent, false))
            1 -> StatisticRowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_statistic_row, parent, false))
            else -> throw IllegalArgumentException("Unknown dashboard view type!")
        }
    }

    class StatisticHeaderViewHolder(itemView: View) : BaseRecyclerHolder<ItemStatisticHeaderBinding, ItemStatisticHeader>(itemView) {
        override fun onBind(data: ItemStatisticHeader) {
            binding?.data = data
            // Runs the binding now, so the views show the new item before the row is laid out.
            binding?.executePendingBindings()
        }
    }

    class StatisticRowViewHolder(itemView: View) : BaseRecyclerHolder<ItemStatisticRowBinding, ItemStatisticRow>(itemView) {

        fun bindPayload(payloadBundle: Bundle) {
            binding?.value?.apply {
                // A missing key yields the empty default, which is skipped, so the row keeps its
                // current text.
                val newValue = payloadBundle.getString(ARG_VALUE, "")
                if (newValue.isNotEmpty()) text = newValue
            }
        }

        override fun onBind(data: ItemStatisticRow) {
            binding?.data = data
            binding?.executePendingBindings()
        }

        companion object {
            /**
             * Also the key StatisticsDiffUtilCallback uses to put a changed value in the payload.
             */
            const val ARG_VALUE = "arg_value"
        }
    }

    companion object {

    }
}
