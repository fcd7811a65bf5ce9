/*
 * Shows a role picker made of header rows and role rows, where each role row's checkbox mirrors a
 * selection tracker. Items arrive through ListAdapter diffing, and stable ids derived from item
 * ids double as selection keys, so the tracker and getItemId must agree. A "Selection-Changed"
 * payload lets role rows refresh only their checkbox. Both holder types supply item details, so
 * the selection library can map touches to keys.
 */
package com.dratano.babymonitor.ui.member.role_management.list

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemRoleBinding
import com.dratano.babymonitor.databinding.ItemRoleSelectionHeaderBinding
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.role_management.list.items.ItemRole
import com.dratano.babymonitor.ui.member.role_management.list.items.ItemRoleSelectionHeader
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback
import com.dratano.babymonitor.utils.selection.DetailsProvider

class RolesAdapter :
    ListAdapter<BaseListItem, RecyclerView.ViewHolder>(BaseDiffUtilItemCallback()) {

    /**
     * Assigned from outside after construction; while it is null, isPositionSelected reports false
     * for every row.
     */
    var selectionTracker: SelectionTracker<Long>? = null
    var recyclerView: RecyclerView? = null

    init {
        // Stable ids let the selection library key rows by getItemId, which must stay constant for
        // an item across list updates.
        setHasStableIds(true)
    }

    fun isPositionSelected(position: Int): Boolean {
        return selectionTracker?.isSelected(getItemId(position)) ?: false
    }

    override fun getItemId(position: Int): Long {
        // Item ids are numeric strings parsed to Long: a role with id 3 gives key 3, a null id
        // gives 0, and a non-numeric id makes toLong throw.
        return currentList[position].id?.toLong() ?: 0L
    }

    override fun getItemViewType(position: Int): Int {
        // Any item other than ItemRole gets type 0 and is bound as a header, so it must be an
        // ItemRoleSelectionHeader or the cast in onBindViewHolder fails.
        return if (getItem(position) is ItemRole) 1 else 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RoleSelectionHeaderViewHolder) {
            holder.onBind(getItem(position) as ItemRoleSelectionHeader)
        } else if (holder is RoleViewHolder) {
            holder.onBind(getItem(position) as ItemRole, isPositionSelected(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> RoleSelectionHeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_role_selection_header, parent, false)
            )
            1 -> RoleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_role, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown view type!")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            when (holder) {
                is RoleViewHolder -> {
                    // Only the first payload is checked, and only for role rows; header rows
                    // ignore partial rebinds.
                    if (payloads[0] == "Selection-Changed") {
                        holder.bindIsSelectedState(isPositionSelected(position))
                    }
                }
            }
        } else {
            // No payloads means a full rebind of both the data and the checkbox state.
            onBindViewHolder(holder, position)
        }
    }

    inner class RoleSelectionHeaderViewHolder(itemView: View) :
        BaseRecyclerHolder<ItemRoleSelectionHeaderBinding, ItemRoleSelectionHeader>(itemView),
        DetailsProvider {

        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {

                override fun getPosition(): Int = adapterPosition

                // itemId is the stable id taken from getItemId, so selection keys match what the
                // adapter reports.
                override fun getSelectionKey(): Long = itemId

                // Returning true lets a single tap anywhere in the row change the selection,
                // without needing a long press.
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }
            }

        override fun onBind(data: ItemRoleSelectionHeader) {
            binding?.setData(data)
            binding?.executePendingBindings()
        }

    }

    inner class RoleViewHolder(itemView: View) :
        BaseRecyclerHolder<ItemRoleBinding, ItemRole>(itemView),
        DetailsProvider {

        fun bindIsSelectedState(isSelected: Boolean) {
            binding?.checkbox?.isChecked = isSelected
        }

        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {

                override fun getPosition(): Int = adapterPosition

                override fun getSelectionKey(): Long = itemId

                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }
            }

        /**
         * Leaves the checkbox untouched; the adapter binds roles through the two-argument
         * overload.
         */
        override fun onBind(data: ItemRole) {
            binding?.setData(data)
            binding?.executePendingBindings()
        }

        /**
         * The checkbox is set before executePendingBindings, so the data and the selected state
         * are applied together.
         */
        fun onBind(data: ItemRole, isSelected: Boolean) {
            binding?.setData(data)
            bindIsSelectedState(isSelected)
            binding?.executePendingBindings()
        }
    }

    companion object
}
