/*
 * Renders a list that mixes a header row with camera rows, diffed by a shared callback over
 * BaseListItem. getItemViewType picks a type from the item's class, onCreateViewHolder inflates
 * the layout for that type, and onBindViewHolder casts the item back to the class its holder
 * expects. Any item that is not an ItemHeader is taken as a camera, so the list must hold only
 * ItemHeader and ItemCamera entries.
 */
package com.dratano.babymonitor.ui.apu_setup.select_camera.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemCameraBinding
import com.dratano.babymonitor.databinding.ItemSelectCameraHeaderBinding
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback

class SelectCameraAdapter :
    ListAdapter<BaseListItem, RecyclerView.ViewHolder>(BaseDiffUtilItemCallback()) {
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CAMERA = 1
    }

    /**
     * Every non-header item maps to TYPE_CAMERA; for example, the list [header, camera, camera]
     * gives types 0, 1, 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ItemHeader) TYPE_HEADER else TYPE_CAMERA

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.onBind(getItem(position) as ItemHeader)
            is CameraViewHolder -> holder.onBind(getItem(position) as ItemCamera)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the two constants from getItemViewType arrive here; any other value throws.
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_select_camera_header,
                    parent,
                    false
                )
            )
            TYPE_CAMERA -> CameraViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_camera,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Unknown view type!")
        }
    }

    class HeaderViewHolder(itemView: View) :
        BaseRecyclerHolder<ItemSelectCameraHeaderBinding, ItemHeader>(itemView) {
        /**
         * The header layout is static, so there is nothing to bind.
         */
        override fun onBind(data: ItemHeader) {
            /* Do nothing */
        }
    }

    class CameraViewHolder(itemView: View) :
        BaseRecyclerHolder<ItemCameraBinding, ItemCamera>(itemView) {
        /**
         * Hands the item to the generated binding and runs the pending bindings at once, so a
         * recycled row shows the new camera before it is drawn; when binding is null, nothing is
         * set.
         */
        override fun onBind(data: ItemCamera) {
            binding?.data = data
            binding?.executePendingBindings()
        }
    }
}
