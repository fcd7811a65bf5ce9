/*
 * Groups pending child invitations into one dashboard row, with accept and decline callbacks that
 * take the camera.
 */
package com.dratano.babymonitor.ui.dashboard.list.list_item

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.dashboard.list.ItemChildInvitation

data class ItemDashboardUserInvitation(
    val invitations: List<ItemChildInvitation>,
    val onAcceptClick: (DeviceEntity.DeviceCamera) -> Unit,
    val onDeclineClick: (DeviceEntity.DeviceCamera) -> Unit
) : BaseListItem() {
    /**
     * id keeps the base default of null.
     */
    override fun areContentsTheSame(other: BaseListItem): Boolean {
        if (this === other) return true
        if (other.javaClass != ItemDashboardUserInvitation::class.java) return false

        other as ItemDashboardUserInvitation

        // Equal sizes keep the indexed lookup in range. Pairs are then compared in order, so a
        // reordered list counts as changed.
        if (invitations.size != other.invitations.size)
            return false

        invitations.forEachIndexed { index, invitation ->
            if (invitation != other.invitations[index])
                return false
        }
        return true
    }
}
