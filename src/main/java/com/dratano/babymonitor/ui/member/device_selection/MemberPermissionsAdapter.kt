/*
 * Turns a flat list of BaseListItem rows into five kinds of RecyclerView row: tall section
 * headers, camera access rows, a camera access footer, pending invitations and a remove-member
 * row. ListAdapter diffs each new list with BaseDiffUtilItemCallback. For each position,
 * getItemViewType picks an integer from the item's class, onCreateViewHolder inflates the layout
 * for that integer, and onBindViewHolder hands the item to the holder of the same kind. The
 * integers 0 to 4 link these three methods, so a new row kind needs a case in all of them.
 */
package com.dratano.babymonitor.ui.member.device_selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemCameraAccessBinding
import com.dratano.babymonitor.databinding.ItemCameraAccessFooterBinding
import com.dratano.babymonitor.databinding.ItemPendingInvitationBinding
import com.dratano.babymonitor.databinding.ItemRemoveMemberBinding
import com.dratano.babymonitor.databinding.ItemTallSectionHeaderBindingImpl
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.device_selection.items.ItemCameraAccess
import com.dratano.babymonitor.ui.member.device_selection.items.ItemCameraAccessFooter
import com.dratano.babymonitor.ui.member.profile.items.ItemPendingInvitation
import com.dratano.babymonitor.ui.member.profile.items.ItemRemoveMember
import com.dratano.babymonitor.ui.member.profile.items.ItemSectionHeader
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback

class MemberPermissionsAdapter :
    ListAdapter<BaseListItem, RecyclerView.ViewHolder>(BaseDiffUtilItemCallback<BaseListItem>()) {

  /**
   * The type comes from the item's runtime class. Anything outside the first four classes falls to
   * 4 and is later cast to ItemRemoveMember, so the list may hold only these five kinds. For
   * example, an ItemPendingInvitation yields type 3.
   */
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is ItemSectionHeader -> 0
      is ItemCameraAccess -> 1
      is ItemCameraAccessFooter -> 2
      is ItemPendingInvitation -> 3
      else -> 4
    }
  }

  /**
   * The holder's class tells which item class to expect. These casts hold only because
   * getItemViewType and onCreateViewHolder pair each type with exactly one holder class.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is SectionHeaderViewHolder -> holder.onBind(getItem(position) as ItemSectionHeader)
      is CameraAccessViewHolder -> holder.onBind(getItem(position) as ItemCameraAccess)
      is CameraAccessFooterViewHolder -> holder.onBind(getItem(position) as ItemCameraAccessFooter)
      is PendingInvitationViewHolder -> holder.onBind(getItem(position) as ItemPendingInvitation)
      is RemoveMemberViewHolder -> holder.onBind(getItem(position) as ItemRemoveMember)
    }
  }

  /**
   * Each branch inflates without attaching to parent, because RecyclerView adds the row itself;
   * parent is passed only so the layout's params resolve. getItemViewType returns only 0 to 4, so
   * the throw fires only if the two mappings drift apart.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val holder =
        when (viewType) {
          0 ->
              SectionHeaderViewHolder(
                  LayoutInflater.from(parent.context)
                      .inflate(R.layout.item_tall_section_header, parent, false))
          1 ->
              CameraAccessViewHolder(
                  LayoutInflater.from(parent.context)
                      .inflate(R.layout.item_camera_access, parent, false))
          2 ->
              CameraAccessFooterViewHolder(
                  LayoutInflater.from(parent.context)
                      .inflate(R.layout.item_camera_access_footer, parent, false))
          3 ->
              PendingInvitationViewHolder(
                  LayoutInflater.from(parent.context)
                      .inflate(R.layout.item_pending_invitation, parent, false))
          4 ->
              RemoveMemberViewHolder(
                  LayoutInflater.from(parent.context)
                      .inflate(R.layout.item_remove_member, parent, false))
          else -> throw IllegalArgumentException("Unknown view type!")
        }
    return holder
  }

  class SectionHeaderViewHolder(itemView: View) :
      BaseRecyclerHolder<ItemTallSectionHeaderBindingImpl, ItemSectionHeader>(itemView) {
    override fun onBind(data: ItemSectionHeader) {
      // executePendingBindings applies the new data at once instead of on the next frame, so a
      // recycled row does not show the previous item's values while it is measured.
      binding?.setData(data)
      binding?.executePendingBindings()
    }
  }

  class CameraAccessViewHolder(itemView: View) :
      BaseRecyclerHolder<ItemCameraAccessBinding, ItemCameraAccess>(itemView) {
    override fun onBind(data: ItemCameraAccess) {
      binding?.setAccess(data)
      binding?.executePendingBindings()
    }
  }

  class CameraAccessFooterViewHolder(itemView: View) :
      BaseRecyclerHolder<ItemCameraAccessFooterBinding, ItemCameraAccessFooter>(itemView) {
    /**
     * The footer layout has no bound data, so there is nothing to set here.
     */
    override fun onBind(data: ItemCameraAccessFooter) {}
  }

  class PendingInvitationViewHolder(itemView: View) :
      BaseRecyclerHolder<ItemPendingInvitationBinding, ItemPendingInvitation>(itemView) {
    override fun onBind(data: ItemPendingInvitation) {
      binding?.setData(data)
      binding?.executePendingBindings()
    }
  }

  class RemoveMemberViewHolder(itemView: View) :
      BaseRecyclerHolder<ItemRemoveMemberBinding, ItemRemoveMember>(itemView) {
    override fun onBind(data: ItemRemoveMember) {
      binding?.setData(data)
      binding?.executePendingBindings()
    }
  }

  companion object {}
}
