/*
 * A list item that pairs a camera with a role; its id is the camera's product serial number.
 */
package com.dratano.babymonitor.ui.dashboard.list

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemChildInvitation(
    val camera: DeviceEntity.DeviceCamera,
    val role: Role
): BaseListItem() {
    override val id: String
        get() = camera.productSerialNo
}
