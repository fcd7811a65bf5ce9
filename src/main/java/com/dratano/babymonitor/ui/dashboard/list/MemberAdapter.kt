/*
 * Shows a horizontal list of people: one entry for the current user first, then one per member,
 * then an entry for adding a member, all built by setupData and handed to the ListAdapter, which
 * diffs old and new lists with BaseDiffUtilItemCallback. getItemViewType maps each item's class to
 * a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * item to the type its holder expects. Each row's click is forwarded to the callbacks on the
 * ItemDashboardMemberList passed in. When useTheme is false, every holder overrides the icon and
 * title colours from its layout on each bind.
 */
package com.dratano.babymonitor.ui.dashboard.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ChildItemAddMemberBinding
import com.dratano.babymonitor.databinding.ChildItemMemberBinding
import com.dratano.babymonitor.databinding.ChildItemMyselfBinding
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardMemberList
import com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildAddMember
import com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildMember
import com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildMyself
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback

/**
 * Fixed for the adapter's lifetime, so every recycled holder gets the same styling decision on
 * each bind.
 */
class MemberAdapter(val useTheme: Boolean = false)
    : ListAdapter<BaseListItem, RecyclerView.ViewHolder>(BaseDiffUtilItemCallback()) {

    companion object {
        private const val TYPE_MYSELF = 0
        private const val TYPE_ADD_MEMBER = 1
        private const val TYPE_MEMBER = 2
    }

    /**
     * Anything that is not the current-user or add-member item falls to TYPE_MEMBER, so such items
     * must be ItemChildMember or the cast in onBindViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ItemChildMyself -> TYPE_MYSELF
        is ItemChildAddMember -> TYPE_ADD_MEMBER
        else -> TYPE_MEMBER
    }

    /**
     * The else branch is reached only by a view type that getItemViewType never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_MYSELF -> MyselfViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.child_item_myself, parent, false)
        )
        TYPE_MEMBER -> MemberViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.child_item_member, parent, false)
        )
        TYPE_ADD_MEMBER -> AddMemberViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.child_item_add_member, parent, false)
        )
        else -> throw IllegalArgumentException("Unknown members view type!")
    }

    /**
     * The when has no else because onCreateViewHolder only makes these three holder types, and
     * getItemViewType keeps each item's class in step with its holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberViewHolder -> holder.onBind(getItem(position) as ItemChildMember)
            is MyselfViewHolder -> holder.onBind(getItem(position) as ItemChildMyself)
            is AddMemberViewHolder -> holder.onBind(getItem(position) as ItemChildAddMember)
        }
    }

    /**
     * With two members the submitted list has four entries: index 0 is the current user, indexes 1
     * and 2 are the members in memberList order, and index 3 is the add entry.
     */
    fun setupData(itemMemberList: ItemDashboardMemberList) {
        val data = ArrayList<BaseListItem>().apply {
            add(
                ItemChildMyself(
                    onClickListener = {
                        itemMemberList.myselfClick()
                    }
                )
            )
        }
        // Each lambda captures its own member, so clicking a row passes exactly that member to
        // clickAction.
        data.addAll(
            itemMemberList.memberList.map { member ->
                ItemChildMember(
                    member.email,
                    member.firstName,
                    onClickListener = {
                        itemMemberList.clickAction(member)
                    }
                )
            }
        )
        data.add(ItemChildAddMember(
            onClickListener = {
                itemMemberList.addMemberClick()
            }
        ))
        // A fresh ArrayList is built on every call, so the differ always receives a new list
        // instance to compare.
        submitList(data)
    }
    inner class MemberViewHolder(itemView: View) : BaseRecyclerHolder<ChildItemMemberBinding, ItemChildMember>(itemView) {
        override fun onBind(data: ItemChildMember) {
            // Background, tint and text colour are set on every bind rather than once, since a
            // recycled view must get them again.
            if(!useTheme) {
                binding?.icon?.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_circle)
                binding?.icon?.setColorFilter(ContextCompat.getColor(itemView.context, android.R.color.black))
                binding?.memberTitle?.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_1))
            }
            // executePendingBindings applies the new data at once instead of on the next frame, so
            // the row is sized correctly before layout.
            binding?.data = data
            binding?.executePendingBindings()
        }
    }
    inner class MyselfViewHolder(itemView: View) : BaseRecyclerHolder<ChildItemMyselfBinding, ItemChildMyself>(itemView) {
        override fun onBind(data: ItemChildMyself) {
            if(!useTheme) {
                binding?.icon?.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_circle)
                binding?.icon?.setColorFilter(ContextCompat.getColor(itemView.context, android.R.color.black))
                binding?.memberTitle?.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_1))
            }
            binding?.data = data
            binding?.executePendingBindings()
        }
    }
    inner class AddMemberViewHolder(itemView: View) : BaseRecyclerHolder<ChildItemAddMemberBinding, ItemChildAddMember>(itemView) {
        override fun onBind(data: ItemChildAddMember) {
            if(!useTheme) {
                binding?.icon?.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_circle)
                binding?.icon?.setColorFilter(ContextCompat.getColor(itemView.context, android.R.color.black))
                binding?.memberTitle?.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_1))
            }
            binding?.data = data
            binding?.executePendingBindings()
        }
    }
}
