/*
 * Stateless factory for dashboard and baby-moments list items. Each method builds a new item from
 * fixed string and drawable resource IDs plus the callbacks the caller passes in. No state is held
 * between calls, so they can be made in any order and each returns a fresh instance. Click
 * handling stays with the caller, and the items only carry the lambdas.
 */
package com.dratano.babymonitor.ui.dashboard

import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentsInfoCard
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.ItemShareCard
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.dashboard.list.ItemChildInvitation
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCameraPreview
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCard
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardMemberList
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardUserInvitation
import com.dratano.babymonitor.utils.network.NetworkInfo

class CardProvider {

    /**
     * Passes the invitations and both callbacks straight through. The callbacks receive the
     * camera, so the caller decides how to handle an accept or a decline.
     */
    fun getUserInvitationCard(
        invitations: List<ItemChildInvitation>,
        onAcceptClick: (DeviceEntity.DeviceCamera) -> Unit,
        onDeclineClick: (DeviceEntity.DeviceCamera) -> Unit
    ) =
        ItemDashboardUserInvitation(invitations, onAcceptClick, onDeclineClick)

    /**
     * In every ItemDashboardCard built here, the title, description, image and button text are
     * resource IDs fixed in this class and only the click callback varies. Changing a card's copy
     * or icon therefore means editing these IDs, not the callers.
     */
    fun getAddProfileCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            title = R.string.dashboard_complete_profile_card_title,
            description = R.string.dashboard_complete_profile_card_description,
            image = R.drawable.ic_profile_dashboard,
            actionButtonText = R.string.dashboard_complete_profile_card_button,
            onClickListener = clickEvent
        )

    fun getAddFirstDeviceCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            title = R.string.dashboard_card_setup_first_device_title,
            description = R.string.dashboard_card_setup_first_device_description,
            image = R.drawable.ic_camera,
            actionButtonText = R.string.dashboard_card_setup_first_device_button,
            onClickListener = clickEvent
        )

    fun getApuCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            title = R.string.dashboard_apu_setup_card_title,
            description = R.string.dashboard_apu_setup_card_description,
            image = R.drawable.ic_apu_dashboard,
            actionButtonText = R.string.dashboard_apu_setup_card_button,
            onClickListener = clickEvent
        )

    fun getYourTeamCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            title = R.string.dashboard_card_setup_team_title,
            description = R.string.dashboard_card_setup_team_description,
            image = R.drawable.ic_team_dashboard,
            actionButtonText = R.string.dashboard_card_setup_team_button,
            onClickListener = clickEvent
        )

    fun getHelpAndSupportCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            title = R.string.dashboard_card_customer_support_title,
            description = R.string.dashboard_card_customer_support_description,
            image = R.drawable.ic_help_and_dushboard,
            actionButtonText = R.string.dashboard_card_customer_support_button,
            onClickListener = clickEvent
        )

    /**
     * Arguments are passed by position, and myselfClick and addMemberClick share the type () ->
     * Unit. Swapping them here, or in ItemDashboardMemberList's constructor, would still compile
     * but would route the taps to the wrong action.
     */
    fun getMembersCard(
        memberList: List<DomainEntity.Member>,
        manageAllAction: (List<DomainEntity.Member>) -> Unit,
        clickAction: (DomainEntity.Member) -> Unit,
        myselfClick: () -> Unit,
        addMemberClick: () -> Unit,
    ) =
        ItemDashboardMemberList(
            memberList,
            manageAllAction,
            clickAction,
            myselfClick,
            addMemberClick,
        )

    /**
     * onSettingsClick and onItemClick share the type (String) -> Unit and are passed by position,
     * so their order must match ItemDashboardCameraPreview's constructor. The String each one
     * receives is chosen inside that item.
     */
    fun getCameraPreviewCard(
        cameraInfo: CameraInfo,
        networkInfo: NetworkInfo,
        onSettingsClick: (String) -> Unit,
        onItemClick: (String) -> Unit,
    ) = ItemDashboardCameraPreview(
        cameraInfo,
        networkInfo,
        onSettingsClick,
        onItemClick
    )

    /**
     * This card reuses the background-audio strings and the audio settings icon, so editing those
     * resources also changes this card.
     */
    fun getBatteryOptimizationsCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            title = R.string.dashboard_card_background_audio_title,
            description = R.string.dashboard_card_background_audio_message,
            image = R.drawable.ic_settings_audio,
            actionButtonText = R.string.dashboard_card_background_audio_button_text,
            onClickListener = clickEvent
        )

    /**
     * ItemShareCard takes the header resource first and the body text second, by position,
     * followed by the remove callback.
     */
    fun getShareCard(onRemoveClicked: () -> Unit) =
        ItemShareCard(
            R.string.baby_moment_player_share_card_header_label,
            R.string.baby_moment_player_share_card_text_label,
            onRemoveClicked
        )

    /**
     * This card and the end-of-list card share ItemBabyMomentsInfoCard and differ only in their
     * two resource IDs. The header comes first and the description second.
     */
    fun getNoBabyMomentsCard() =
        ItemBabyMomentsInfoCard(
            R.string.live_stream_no_baby_moments_label,
            R.string.live_stream_no_baby_moments_description_label
        )

    fun getEndOfBabyMomentsCard() =
        ItemBabyMomentsInfoCard(
            R.string.live_stream_end_of_baby_moments_header_label,
            R.string.live_stream_end_of_baby_moments_description_label
        )
}
