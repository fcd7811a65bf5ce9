/*
 * Shows the dashboard's mixed list of items, one row type per item class. getItemViewType maps
 * each item class to a code from 0 to 3, onCreateViewHolder turns that code into the matching
 * layout and holder, and onBindViewHolder casts the item back to the class that holder expects.
 * The codes must stay the same in both methods. Camera preview rows can be updated in part from
 * the Bundle payloads built by DashboardDiffUtilCallback, whose keys are defined in
 * CameraPreviewViewHolder's companion. Every other row type is always bound in full.
 */
package com.dratano.babymonitor.ui.dashboard.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemDashboardCameraPreviewBinding
import com.dratano.babymonitor.databinding.ItemDashboardCardBinding
import com.dratano.babymonitor.databinding.ItemDashboardInvitaitonBinding
import com.dratano.babymonitor.databinding.ItemDashboardMemberBinding
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.StreamOverlayView
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCameraPreview
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCard
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardMemberList
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardUserInvitation
import com.dratano.babymonitor.utils.media.ImageLoader
import com.dratano.babymonitor.utils.media.ThumbnailType
import com.dratano.babymonitor.utils.network.NetworkInfo

class DashboardAdapter : ListAdapter<BaseListItem, RecyclerView.ViewHolder>(DashboardDiffUtilCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Any item that is not one of the first three classes falls to code 3, which
        // onCreateViewHolder turns into an InvitationViewHolder.
        return when (getItem(position)) {
            is ItemDashboardCard -> {
                0
            }

            is ItemDashboardCameraPreview -> {
                1
            }

            is ItemDashboardMemberList -> {
                2
            }

            else -> {
                3
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InfoCardViewHolder -> {
                // Each cast relies on getItemViewType having picked this holder's code from the
                // same item class at this position.
                holder.onBind(getItem(position) as ItemDashboardCard)
            }

            is CameraPreviewViewHolder -> {
                holder.onBind(getItem(position) as ItemDashboardCameraPreview)
            }

            is MembersViewHolder -> {
                holder.onBind(getItem(position) as ItemDashboardMemberList)
            }

            is InvitationViewHolder -> {
                holder.onBind(getItem(position) as ItemDashboardUserInvitation)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                InfoCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_card, parent, false))
            }

            1 -> {
                CameraPreviewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_camera_preview, parent, false))
            }

            2 -> {
                MembersViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_member, parent, false))
            }

            3 -> {
                InvitationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_invitaiton, parent, false))
            }

            else -> {
                // Reached only if getItemViewType returns a code outside 0 to 3.
                throw IllegalArgumentException("Unknown dashboard view type!")
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads come from DashboardDiffUtilCallback, which returns a Bundle only for camera
        // preview pairs. Other holders therefore only get full binds. All payloads are applied in
        // order, so newer changes win.
        if (payloads.isNotEmpty()) {
            if (holder is CameraPreviewViewHolder) {
                payloads.forEach { holder.bindPayload(it as Bundle) }
            }
        } else {
            // RecyclerView passes an empty payload list when it wants a full bind, so this falls
            // through to the two-argument overload.
            onBindViewHolder(holder, position)
        }
    }

    class InfoCardViewHolder(itemView: View) : BaseRecyclerHolder<ItemDashboardCardBinding, ItemDashboardCard>(itemView) {

        override fun onBind(data: ItemDashboardCard) {
            // executePendingBindings applies the new data to the views at once rather than on the
            // next frame, so a recycled row never shows the previous item's values.
            binding?.data = data
            binding?.executePendingBindings()
        }
    }

    class CameraPreviewViewHolder(itemView: View) : BaseRecyclerHolder<ItemDashboardCameraPreviewBinding, ItemDashboardCameraPreview>(itemView) {

        companion object {
            /**
             * DashboardDiffUtilCallback writes these keys and bindPayload reads them, so both
             * sides must use the same strings.
             */
            const val ARG_PREVIEW_URL = "arg_preview_url"
            const val ARG_CAMERA_SERIAL_NO = "arg_camera_serial_no"
            const val ARG_NETWORK_INFO = "arg_network_info"
            const val ARG_CAMERA_NAME = "arg_camera_name"
        }

        /**
         * The play overlay appears only after a thumbnail has loaded and is hidden again if
         * loading fails.
         */
        private val imageLoaderListener = object : ImageLoader.Listener {
            override fun onFailed() {
                binding?.playOverlay?.makeGone()
            }

            override fun onLoaded() {
                binding?.playOverlay?.makeVisible()
            }
        }

        /**
         * Shows or hides the overlay view itself whenever StreamOverlayView reports a change.
         */
        private val messageOverlayListener = object : StreamOverlayView.Listener {
            override fun onOverlayDisplayed() {
                binding?.messageOverlay?.makeVisible()
            }

            override fun onOverlayHidden() {
                binding?.messageOverlay?.makeGone()
            }
        }

        /**
         * Only the fields present in the bundle are applied, because a missing key reads as empty
         * or null and leaves that view as it is. For example, a bundle holding only
         * ARG_NETWORK_INFO updates the overlay and keeps the current name and thumbnail.
         */
        fun bindPayload(payloadBundle: Bundle) {
            binding?.cameraName?.let {
                val cameraName = payloadBundle.getString(ARG_CAMERA_NAME, "")
                if (cameraName.isNotEmpty()) {
                    it.text = cameraName
                }
            }
            binding?.cameraPreview?.let {
                val cameraSerialNo = payloadBundle.getString(ARG_CAMERA_SERIAL_NO)
                val previewUrl = payloadBundle.getString(ARG_PREVIEW_URL, "")
                if (previewUrl.isNotEmpty()) {
                    // The diff callback always stores the serial number together with the URL, so
                    // both values here come from the same new item.
                    ImageLoader.updateImage(it, previewUrl, listener = imageLoaderListener, cameraSerialNo = cameraSerialNo, type = ThumbnailType.DASHBOARD)
                }
            }
            binding?.messageOverlay?.let {
                val networkInfo = payloadBundle.getParcelable<NetworkInfo>(ARG_NETWORK_INFO)
                if (networkInfo != null) {
                    it.onNetworkInfoUpdated(networkInfo)
                }
            }
        }

        override fun onBind(data: ItemDashboardCameraPreview) {
            binding?.data = data
            // The listener is attached before init, so any overlay callback that init raises
            // reaches this holder.
            binding?.messageOverlay?.listener = messageOverlayListener
            binding?.messageOverlay?.init(data.cameraInfo, data.networkInfo)
            binding?.cameraPreview?.let { ImageLoader.loadImage(it, data.cameraInfo.previewUrl, listener = imageLoaderListener, cameraSerialNo = data.cameraInfo.cameraProductNo, type = ThumbnailType.DASHBOARD) }
            binding?.executePendingBindings()
        }
    }

    class MembersViewHolder(itemView: View) : BaseRecyclerHolder<ItemDashboardMemberBinding, ItemDashboardMemberList>(itemView) {

        /**
         * There is one member adapter per holder, and it is reused each time the holder is
         * recycled for another item.
         */
        private val memberAdapter = MemberAdapter(true)

        override fun onBind(data: ItemDashboardMemberList) {
            // The click listener is set again on every bind, so the click acts on the current
            // item's action and member list rather than on those of a recycled item.
            binding?.manageAllText?.setOnClickListener {
                data.manageMemberAction.invoke(data.memberList)
            }
            // The adapter is attached only on the first bind. Later binds only push new data
            // through setupData.
            if (binding?.adapter == null) {
                binding?.adapter = memberAdapter
            }
            memberAdapter.setupData(data)
            binding?.executePendingBindings()
        }
    }

    class InvitationViewHolder(itemView: View) : BaseRecyclerHolder<ItemDashboardInvitaitonBinding, ItemDashboardUserInvitation>(
        itemView
    ) {

        override fun onBind(data: ItemDashboardUserInvitation) {
            binding?.let {
                // Unlike the member row, this row creates a new adapter on every bind, and it
                // replaces the one set on the previous bind.
                val adapter = UserInvitationAdapter()
                adapter.setupData(data)
                it.adapter = adapter
            }

            binding?.executePendingBindings()
        }
    }

    companion object {

    }
}
