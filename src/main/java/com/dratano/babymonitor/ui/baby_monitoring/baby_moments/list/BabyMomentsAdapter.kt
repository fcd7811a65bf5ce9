/*
 * Shows the baby moments list with three row kinds: moments, dividers and an info card.
 * getItemViewType maps an item's class to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder hands the item to that holder's data binding. As a ListAdapter it
 * diffs submitted lists with BaseDiffUtilItemCallback, so callers submit whole lists rather than
 * notifying changes.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemBabyMomentBinding
import com.dratano.babymonitor.databinding.ItemBabyMomentDividerBinding
import com.dratano.babymonitor.databinding.ItemBabyMomentsInfoCardBinding
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentDivider
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentsInfoCard
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback

class BabyMomentsAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(BaseDiffUtilItemCallback()) {

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; any other value makes
     * onCreateViewHolder throw.
     */
    companion object {
        private const val BABY_MOMENT = 1
        private const val BABY_MOMENT_DIVIDER = 2
        private const val BABY_MOMENTS_INFO_CARD = 3
    }

    /**
     * True when the list holds no info card, whatever moments or dividers it holds; a list with
     * only moments counts as empty.
     */
    fun isEmpty() =
        currentList.filterIsInstance<ItemBabyMomentsInfoCard>().isEmpty()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            BABY_MOMENT -> BabyMomentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_baby_moment, parent, false
                )
            )
            BABY_MOMENT_DIVIDER -> DividerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_baby_moment_divider, parent, false
                )
            )
            BABY_MOMENTS_INFO_CARD -> BabyMomentsInfoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_baby_moments_info_card, parent, false
                )
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType!")
        }

    /**
     * The holder's class, fixed by the view type, picks the cast, so getItemViewType and these
     * casts must stay in agreement.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BabyMomentViewHolder -> holder.onBind(getItem(position) as ItemBabyMoment)
            is DividerViewHolder -> holder.onBind(getItem(position) as ItemBabyMomentDivider)
            is BabyMomentsInfoViewHolder -> holder.onBind(getItem(position) as ItemBabyMomentsInfoCard)
        }
    }

    /**
     * Payloads are ignored, so every partial update becomes a full rebind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        onBindViewHolder(holder, position)
    }

    /**
     * Any item that is neither a moment nor a divider gets the info card type, so the list may
     * hold only these three item classes.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ItemBabyMoment -> BABY_MOMENT
            is ItemBabyMomentDivider -> BABY_MOMENT_DIVIDER
            else -> BABY_MOMENTS_INFO_CARD
        }

    class BabyMomentViewHolder(itemView: View) :
        BaseRecyclerHolder<ItemBabyMomentBinding, ItemBabyMoment>(itemView) {

        /**
         * executePendingBindings applies the new data now rather than on the next frame, so the
         * row has its new values before it is laid out.
         */
        override fun onBind(data: ItemBabyMoment) {
            binding?.data = data
            binding?.executePendingBindings()
        }
    }

    class DividerViewHolder(itemView: View) :
        BaseRecyclerHolder<ItemBabyMomentDividerBinding, ItemBabyMomentDivider>(itemView) {

        override fun onBind(data: ItemBabyMomentDivider) {
            binding?.data = data
            binding?.executePendingBindings()
        }
    }

    class BabyMomentsInfoViewHolder(itemView: View) :
        BaseRecyclerHolder<ItemBabyMomentsInfoCardBinding, ItemBabyMomentsInfoCard>(itemView) {

        override fun onBind(data: ItemBabyMomentsInfoCard) {
            binding?.data = data
            binding?.executePendingBindings()
        }
    }

}
