/*
 * A list row holding a camera's serial number and name. Its id is the serial number, and its
 * contents match another item only when that item has exactly the same class and the same serial
 * number and name.
 */
package com.dratano.babymonitor.ui.member.profile.items

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemPendingInvitation(val cameraSerialNo: String, val cameraName: String) : BaseListItem() {
    override val id: String get() = cameraSerialNo

    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (javaClass != other.javaClass) return false

        other as ItemPendingInvitation

        if (cameraSerialNo != other.cameraSerialNo) return false
        if (cameraName != other.cameraName) return false

        return true
    }
}
