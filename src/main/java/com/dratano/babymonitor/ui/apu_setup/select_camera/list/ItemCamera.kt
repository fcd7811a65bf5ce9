/*
 * Describes one selectable camera row whose list identity is its product number.
 */
package com.dratano.babymonitor.ui.apu_setup.select_camera.list

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemCamera(
    val productNo: String,
    val cameraName: String,
    val clickAction: (String) -> Unit
) : BaseListItem() {
    override val id: String
        get() = productNo

    /**
     * Compares only product number and name, so a new clickAction lambda alone never counts as a
     * content change.
     */
    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (other.javaClass != this.javaClass) return false

        other as ItemCamera

        if (this.productNo != other.productNo) return false
        if (this.cameraName != other.cameraName) return false

        return true
    }
}
