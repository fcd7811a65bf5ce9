/*
 * Lists camera invitations, each row offering accept and decline buttons. setupData stores a
 * mutable copy of the invitations and the two callbacks, then submits the list; removeItem drops a
 * row from that copy and resubmits it. setupData must run before removeItem or any click, as both
 * read its lateinit fields.
 */
package com.dratano.babymonitor.ui.dashboard.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ChildItemInvitationBinding
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardUserInvitation
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback

class UserInvitationAdapter :
    ListAdapter<BaseListItem, RecyclerView.ViewHolder>(BaseDiffUtilItemCallback()) {

    /**
     * Kept separately from the adapter's current list so removeItem can change it; positions index
     * this copy.
     */
    private lateinit var invitations: MutableList<ItemChildInvitation>
    private lateinit var acceptClick: (DeviceEntity.DeviceCamera) -> Unit
    private lateinit var declineClick: (DeviceEntity.DeviceCamera) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserInvitationHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.child_item_invitation, parent,false
            )
        )
    }

    /**
     * The position is taken from this copy, so it must be less than its size or removeAt throws.
     */
    fun removeItem(position: Int) {
        invitations.removeAt(position)
        // Submit a copy so the differ sees a new list instance
        submitList(invitations.toList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UserInvitationHolder).onBind(getItem(position) as ItemChildInvitation)
    }

    fun setupData(data: ItemDashboardUserInvitation) {
        invitations = data.invitations.toMutableList()
        acceptClick = data.onAcceptClick
        declineClick = data.onDeclineClick
        // The caller's list is shown, while the copy above starts in the same order, keeping
        // positions aligned for removeItem.
        submitList(data.invitations)
    }

    inner class UserInvitationHolder(itemView: View) :
        BaseRecyclerHolder<ChildItemInvitationBinding, ItemChildInvitation>(itemView) {
        override fun onBind(data: ItemChildInvitation) {
            binding?.descriptionTextView?.text = itemView.resources.getString(
                R.string.dashboard_invite_card_description_format,
                data.camera.displayName,
                itemView.resources.getString(data.role.dashboardRoleName)
            )
            // acceptClick and declineClick are read when clicked, not when bound, so a later
            // setupData changes the callbacks for rows already on screen.
            binding?.acceptButton?.setOnClickListener {
                acceptClick(data.camera)
            }
            binding?.declineButton?.setOnClickListener {
                declineClick(data.camera)
            }
            binding?.executePendingBindings()
        }
    }
}
