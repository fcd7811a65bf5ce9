/*
 * Gathers dashboard list sections in a TreeMap keyed by fixed slot numbers, so build returns them
 * in ascending key order whatever order they were appended in. Each append method fills its slot
 * and returns the builder for chaining, and the nullable appends leave the slot untouched when
 * given null. build flattens all slots into one list and then clears them, ready for the next
 * pass.
 */
package com.dratano.babymonitor.ui.dashboard

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCameraPreview
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCard
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardUserInvitation
import java.util.TreeMap

class DashboardBuilder {

    /**
     * Keys set the display order: owned cameras, invited cameras, battery optimization,
     * invitations, team info, first-camera card, APU card, complete profile, help and support.
     * BATTERY_OPTIMIZATION is declared last but sorts third.
     */
    companion object {
        private const val ATTACHED_CAMERAS = 0
        private const val INVITED_CAMERAS = 1
        private const val INVITATIONS = 3
        private const val TEAM_INFO = 4
        private const val ADD_FIRST_CAMERA_CARD = 5
        private const val ADD_APU_CARD = 6
        private const val COMPLETE_PROFILE = 7
        private const val ADD_HELP_AND_SUPPORT = 8
        private const val BATTERY_OPTIMIZATION = 2
    }

    private val items = TreeMap<Int, List<BaseListItem>>()

    fun appendOwnedCameras(ownedCameras: List<ItemDashboardCameraPreview>): DashboardBuilder {
        // Replaces any earlier list in this slot; an empty list keeps the slot but adds no items.
        items[ATTACHED_CAMERAS] = ownedCameras
        return this
    }

    fun appendInvitedCameras(invitedCameras: List<ItemDashboardCameraPreview>): DashboardBuilder {
        items[INVITED_CAMERAS] = invitedCameras
        return this
    }

    fun appendInvitations(invitations: ItemDashboardUserInvitation?): DashboardBuilder {
        // A null argument does not remove an earlier value in this slot; only build clears it.
        invitations?.let {
            items[INVITATIONS] = listOf(invitations)
        }
        return this
    }

    fun appendTeamInfo(teamInfo: BaseListItem?): DashboardBuilder {
        teamInfo?.let {
            items[TEAM_INFO] = listOf(teamInfo)
        }
        return this
    }

    fun appendAddFirstCameraCard(addFirstCameraCard: ItemDashboardCard?): DashboardBuilder {
        addFirstCameraCard?.let {
            items[ADD_FIRST_CAMERA_CARD] = listOf(addFirstCameraCard)
        }
        return this
    }

    fun appendAddApuCard(addApuCard: ItemDashboardCard?): DashboardBuilder {
        addApuCard?.let {
            items[ADD_APU_CARD] = listOf(addApuCard)
        }
        return this
    }

    fun appendCompleteProfileCard(completeProfileCard: ItemDashboardCard?): DashboardBuilder {
        completeProfileCard?.let {
            items[COMPLETE_PROFILE] = listOf(completeProfileCard)
        }
        return this
    }

    /**
     * The argument is non-null, so calling this always fills the help slot.
     */
    fun appendHelpAndSupport(helpAndSupport: ItemDashboardCard): DashboardBuilder {
        items[ADD_HELP_AND_SUPPORT] = listOf(helpAndSupport)
        return this
    }

    fun appendBatteryOptimizationPermission(permission: ItemDashboardCard?): DashboardBuilder {
        permission?.let {
            items[BATTERY_OPTIMIZATION] = listOf(permission)
        }
        return this
    }

    fun build(): List<BaseListItem> {
        // Example: appending a battery card (key 2) and then owned cameras [A, B] (key 0) builds
        // [A, B, battery]. The flattened list is made before clear runs, so clearing does not
        // empty the returned list.
        val newItems = items.values.toMutableList().flatten()
        // Emptying every slot means a reused builder cannot carry over stale cards that a later
        // null append would otherwise leave in place.
        items.clear()
        return newItems
    }
}
