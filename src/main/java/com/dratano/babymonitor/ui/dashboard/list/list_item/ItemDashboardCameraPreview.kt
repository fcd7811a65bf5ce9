/*
 * Wraps a camera's details and the network state as one dashboard row. Its content check compares
 * only the fields shown on screen and ignores the click callbacks.
 */
package com.dratano.babymonitor.ui.dashboard.list.list_item

import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.utils.network.NetworkInfo

data class ItemDashboardCameraPreview(
    val cameraInfo: CameraInfo,
    val networkInfo: NetworkInfo,
    val onSettingsClick: (String) -> Unit,
    val onItemClick: (String) -> Unit
) : BaseListItem() {
    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        // Any other row type never has the same content, so the cast below cannot fail.
        if (other.javaClass != ItemDashboardCameraPreview::class.java) return false

        other as ItemDashboardCameraPreview

        // The callbacks are not compared, so a row rebuilt with new lambdas still matches when
        // these five fields agree.
        if (cameraInfo.cameraProductNo != other.cameraInfo.cameraProductNo) return false
        if (cameraInfo.cameraName != other.cameraInfo.cameraName) return false
        if (cameraInfo.previewUrl != other.cameraInfo.previewUrl) return false
        if (cameraInfo.isCameraOwner != other.cameraInfo.isCameraOwner) return false
        if (networkInfo.isInternetAvailable != other.networkInfo.isInternetAvailable) return false

        return true
    }

    override val id: String
        get() = cameraInfo.cameraProductNo

}
