/*
 * Builds partial-update payloads for DashboardAdapter. When both the old and new items are camera
 * previews, each changed field is put into a Bundle under a CameraPreviewViewHolder key. Any other
 * pair of items, or a pair with no changed field, gives null.
 */
package com.dratano.babymonitor.ui.dashboard.list

import android.os.Bundle
import com.dratano.babymonitor.ui.dashboard.list.DashboardAdapter.CameraPreviewViewHolder
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCameraPreview
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback

class DashboardDiffUtilCallback : BaseDiffUtilItemCallback<BaseListItem>() {

    /**
     * DiffUtil calls this only for items it judged to be the same but with changed contents. For
     * example, if only the name changes from "A" to "B", the bundle holds ARG_CAMERA_NAME alone,
     * and bindPayload updates just the text.
     */
    override fun getChangePayload(oldItem: BaseListItem, newItem: BaseListItem): Any? {
        val diffPayload = Bundle()

        if (oldItem is ItemDashboardCameraPreview && newItem is ItemDashboardCameraPreview) {
            val newItemPreview = newItem

            // check if camera name is changed
            if (oldItem.cameraInfo.cameraName != newItemPreview.cameraInfo.cameraName) {
                diffPayload.putString(CameraPreviewViewHolder.ARG_CAMERA_NAME, newItemPreview.cameraInfo.cameraName)
            }

            // check is preview url is changed
            if (oldItem.cameraInfo.previewUrl != newItemPreview.cameraInfo.previewUrl) {
                diffPayload.putString(CameraPreviewViewHolder.ARG_PREVIEW_URL, newItemPreview.cameraInfo.previewUrl)
                // The serial number goes with the URL because bindPayload passes it to
                // ImageLoader.updateImage along with the new URL.
                diffPayload.putString(CameraPreviewViewHolder.ARG_CAMERA_SERIAL_NO, newItemPreview.cameraInfo.cameraProductNo)
            }

            // check if network is changed
            if (oldItem.networkInfo != newItemPreview.networkInfo) {
                diffPayload.putParcelable(CameraPreviewViewHolder.ARG_NETWORK_INFO, newItemPreview.networkInfo)
            }
        }

        // An empty bundle is returned as null, so RecyclerView binds with an empty payload list
        // and the adapter does a full bind.
        return if (diffPayload.size() == 0) {
            null
        } else {
            diffPayload
        }
    }
}
