/*
 * Renders a list of BaseListItem rows of three kinds: account owner, member and add-new-member.
 * getItemViewType maps each item's class to a private view type constant. onCreateViewHolder
 * inflates the layout for that constant, and onBindViewHolder casts the item to the type its
 * holder expects. These three methods must agree, because the holder chosen at creation decides
 * the cast at bind time. List diffing is delegated to BaseDiffUtilItemCallback.
 */
package com.dratano.babymonitor.ui.member.member_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemAccountOwnerBinding
import com.dratano.babymonitor.databinding.ItemMemberAddBinding
import com.dratano.babymonitor.databinding.ItemMemberBinding
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.member_list.items.ItemAccountOwner
import com.dratano.babymonitor.ui.member.member_list.items.ItemAddNewMember
import com.dratano.babymonitor.ui.member.member_list.items.ItemMember
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback

class MemberListAdapter : ListAdapter<BaseListItem, RecyclerView.ViewHolder>(BaseDiffUtilItemCallback()) {

    /**
     * Anything that is not an owner or member row falls to the add-member type. The view model
     * only ever emits ItemAddNewMember as a third kind, so the cast in onBindViewHolder holds.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ItemAccountOwner -> VIEW_TYPE_ACCOUNT_OWNER
            is ItemMember -> VIEW_TYPE_MEMBER
            else -> VIEW_TYPE_ADD_MEMBER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by the holder's class, not the item, so a holder built for one view
        // type always receives the item class that produced that type. A holder of any other class
        // is left unbound.
        when (holder) {
            is AccountOwnerHolder -> holder.onBind(getItem(position) as ItemAccountOwner)
            is MemberHolder -> holder.onBind(getItem(position) as ItemMember)
            is AddNewMemberHolder -> holder.onBind(getItem(position) as ItemAddNewMember)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
            // A view type outside the three constants throws IllegalArgumentException.
            VIEW_TYPE_ACCOUNT_OWNER -> AccountOwnerHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_account_owner, parent, false))
            VIEW_TYPE_MEMBER -> MemberHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_member, parent, false))
            VIEW_TYPE_ADD_MEMBER -> AddNewMemberHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_member_add, parent, false))
            else -> throw IllegalArgumentException("Unknown member view holder type")
        }
    }

    inner class AccountOwnerHolder(itemView: View) : BaseRecyclerHolder<ItemAccountOwnerBinding, ItemAccountOwner>(
        itemView) {
        override fun onBind(data: ItemAccountOwner) {
            // The binding is nullable here, and a null binding skips both calls.
            // executePendingBindings applies the new item immediately rather than on the next
            // frame, so a recycled row does not briefly show the previous item.
            binding?.item = data
            binding?.executePendingBindings()
        }
    }

    inner class MemberHolder(itemView: View) : BaseRecyclerHolder<ItemMemberBinding, ItemMember>(itemView) {
        override fun onBind(data: ItemMember) {
            binding?.item = data
            binding?.executePendingBindings()
        }
    }

    inner class AddNewMemberHolder(itemView: View) : BaseRecyclerHolder<ItemMemberAddBinding, ItemAddNewMember>(
        itemView) {
        override fun onBind(data: ItemAddNewMember) {
            binding?.item = data
            binding?.executePendingBindings()
        }
    }

    companion object {
        /**
         * Only distinctness matters: the same constant is returned by getItemViewType and matched
         * in onCreateViewHolder.
         */
        private const val VIEW_TYPE_ACCOUNT_OWNER = 0
        private const val VIEW_TYPE_MEMBER = 1
        private const val VIEW_TYPE_ADD_MEMBER = 2
    }
}
