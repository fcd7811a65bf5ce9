/*
 * Renders a mixed list of moment rows, dividers, info cards and share cards, choosing the layout
 * and view holder from each item's class and filling each through data binding. Item ids are
 * adapter positions, and an attached SelectionTracker keys its selection by those ids, so a moment
 * row shows as selected according to its position. A bind carrying the Selection-Changed payload
 * refreshes only a moment row's selection frame instead of rebinding its data.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.list

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemBabyMomentDividerBinding
import com.dratano.babymonitor.databinding.ItemBabyMomentSmallBinding
import com.dratano.babymonitor.databinding.ItemBabyMomentsInfoCardSmallBinding
import com.dratano.babymonitor.databinding.ItemShareCardBinding
import com.dratano.babymonitor.ext.setInvisible
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentDivider
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentsInfoCard
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.ItemShareCard
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback
import com.dratano.babymonitor.utils.selection.DetailsProvider

class SmallBabyMomentsAdapter :

    ListAdapter<Any, RecyclerView.ViewHolder>(BaseDiffUtilItemCallback()) {

    /**
     * Optional; while it is null, isItemSelected reports false for every row.
     */
    var selectionTracker: SelectionTracker<Long>? = null

    init {
        // SelectionTracker's Long keys come from these stable ids, which getItemId supplies.
        setHasStableIds(true)
    }

    private fun isItemSelected(position: Int) = selectionTracker?.isSelected(getItemId(position)) ?: false

    override fun getItemViewType(position: Int): Int {
        // Any item that matches none of the first three classes gets the share-card type, and its
        // bind then casts it to ItemShareCard.
        return when (getItem(position)) {
            is ItemBabyMoment -> TYPE_MOMENT
            is ItemBabyMomentDivider -> TYPE_DIVIDER
            is ItemBabyMomentsInfoCard -> TYPE_INFO_CARD
            else -> TYPE_SHARE_INFO_CARD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only moment rows receive a selection state; the other holders only bind their data.
        when (holder) {
            is BabyMomentViewHolder -> holder.onBind(getItem(position) as ItemBabyMoment, isItemSelected(position))
            is DividerViewHolder -> holder.onBind(getItem(position) as ItemBabyMomentDivider)
            is BabyMomentsInfoViewHolder -> holder.onBind(getItem(position) as ItemBabyMomentsInfoCard)
            is ShareInfoViewHolder -> holder.onBind(getItem(position) as ItemShareCard)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each type code maps to one layout; any other code throws.
        return when (viewType) {
            TYPE_MOMENT -> BabyMomentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_baby_moment_small, parent, false))
            TYPE_DIVIDER -> DividerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_baby_moment_divider, parent, false))
            TYPE_INFO_CARD -> BabyMomentsInfoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_baby_moments_info_card_small, parent, false))
            TYPE_SHARE_INFO_CARD -> ShareInfoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_share_card, parent, false))
            else ->
                throw IllegalArgumentException("Unknown view type: $viewType!")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload list means a partial update. Only Selection-Changed on a moment row
        // does anything, and any other payload leaves the row unchanged. An empty list falls back
        // to the full bind.
        if (payloads.isNotEmpty()) {
            if (holder is BabyMomentViewHolder && payloads[0] == "Selection-Changed") {
                holder.bindIsSelectedState(isItemSelected(position))
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * The id equals the position, so after items move the same id refers to a different item.
     * Selection follows positions, not items.
     */
    override fun getItemId(position: Int) = position.toLong()

    class BabyMomentViewHolder(itemView: View) : BaseRecyclerHolder<ItemBabyMomentSmallBinding, ItemBabyMoment>(itemView), DetailsProvider {

        fun bindIsSelectedState(isSelected: Boolean) {
            // Updates only the selection frame and leaves the bound data alone.
            binding?.selectionFrame?.setInvisible(isSelected)
        }

        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> {
            // Reports this row's position and key to the SelectionTracker.
            return object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int {
                    return adapterPosition
                }

                /**
                 * itemId is the value getItemId gave at bind time, which is the position.
                 */
                override fun getSelectionKey() = itemId

                /**
                 * Returning true lets a touch anywhere on the row count as a selection hotspot.
                 */
                override fun inSelectionHotspot(event: MotionEvent) = true
            }
        }

        override fun onBind(data: ItemBabyMoment) {
            binding?.data = data
            binding?.executePendingBindings()
        }

        // The full bind used by onBindViewHolder; the one-argument onBind leaves the selection
        // frame untouched.
        fun onBind(data: ItemBabyMoment, isSelected: Boolean) {
            binding?.data = data
            bindIsSelectedState(isSelected)
            binding?.executePendingBindings()
        }

    }

    class DividerViewHolder(itemView: View) : BaseRecyclerHolder<ItemBabyMomentDividerBinding, ItemBabyMomentDivider>(itemView) {
        override fun onBind(data: ItemBabyMomentDivider) {
            binding?.data = data
            binding?.executePendingBindings()
        }
    }

    class BabyMomentsInfoViewHolder(itemView: View) : BaseRecyclerHolder<ItemBabyMomentsInfoCardSmallBinding, ItemBabyMomentsInfoCard>(itemView) {
        override fun onBind(data: ItemBabyMomentsInfoCard) {
            binding?.data = data
            binding?.executePendingBindings()
        }
    }

    class ShareInfoViewHolder(itemView: View) : BaseRecyclerHolder<ItemShareCardBinding, ItemShareCard>(itemView) {
        override fun onBind(data: ItemShareCard) {
            binding?.data = data
            binding?.executePendingBindings()
        }
    }



    companion object {
        /**
         * View-type codes; onCreateViewHolder accepts only these four.
         */
        const val TYPE_MOMENT = 1
        const val TYPE_DIVIDER = 2
        const val TYPE_INFO_CARD = 3
        const val TYPE_SHARE_INFO_CARD = 4
    }

}
