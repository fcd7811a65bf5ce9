package com.dratano.babymonitor.ui.dashboard

import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemSelriNiaInfoCard
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.ItemShareCard
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.dashboard.list.ItemChildInvitation
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCameraPreview
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCard
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardMemberList
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardUserInvitation
import com.dratano.babymonitor.utils.network.NetworkInfo

/**
 * Builds dashboard and baby-moment list items from fixed resources. It holds no state, so one
 * instance can serve any screen.
 */
class CardProvider {

    /**
     * The accept and decline callbacks receive the camera of the invitation that was acted on.
     */
    fun getUserInvitationCard(
        invitations: List<ItemChildInvitation>,
        onAcceptClick: (DeviceEntity.DeviceCamera) -> Unit,
        onDeclineClick: (DeviceEntity.DeviceCamera) -> Unit
    ) =
        ItemDashboardUserInvitation(invitations, onAcceptClick, onDeclineClick)

    /**
     * Each factory returns a new item on every call with the given handler bound, so two calls
     * never share an instance.
     */
    fun getAddProfileCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            titleResId = R.string.dashboard_complete_profile_card_title,
            descResId = R.string.dashboard_complete_profile_card_description,
            imageResId = R.drawable.ic_profile_dashboard,
            actionLabelResId = R.string.dashboard_complete_profile_card_button,
            onItemClicked = clickEvent
        )

    fun getAddFirstDeviceCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            titleResId = R.string.dashboard_card_setup_first_device_title,
            descResId = R.string.dashboard_card_setup_first_device_description,
            imageResId = R.drawable.ic_camera,
            actionLabelResId = R.string.dashboard_card_setup_first_device_button,
            onItemClicked = clickEvent
        )

    fun getApuCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            titleResId = R.string.dashboard_apu_setup_card_title,
            descResId = R.string.dashboard_apu_setup_card_description,
            imageResId = R.drawable.ic_apu_dashboard,
            actionLabelResId = R.string.dashboard_apu_setup_card_button,
            onItemClicked = clickEvent
        )

    fun getYourTeamCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            titleResId = R.string.dashboard_card_setup_team_title,
            descResId = R.string.dashboard_card_setup_team_description,
            imageResId = R.drawable.ic_team_dashboard,
            actionLabelResId = R.string.dashboard_card_setup_team_button,
            onItemClicked = clickEvent
        )

    fun getHelpAndSupportCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            titleResId = R.string.dashboard_card_customer_support_title,
            descResId = R.string.dashboard_card_customer_support_description,
            imageResId = R.drawable.ic_help_and_dushboard,
            actionLabelResId = R.string.dashboard_card_customer_support_button,
            onItemClicked = clickEvent
        )

    /**
     * manageAllAction receives whatever list the item passes back; this provider neither filters
     * nor copies memberList.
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
     * Both callbacks take a String supplied by the preview item. This provider does not choose
     * that value.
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
     * This card uses the background-audio strings and icon, so wording changes belong in the
     * dashboard_card_background_audio resources.
     */
    fun getBatteryOptimizationsCard(clickEvent: () -> Unit) =
        ItemDashboardCard(
            titleResId = R.string.dashboard_card_background_audio_title,
            descResId = R.string.dashboard_card_background_audio_message,
            imageResId = R.drawable.ic_settings_audio,
            actionLabelResId = R.string.dashboard_card_background_audio_button_text,
            onItemClicked = clickEvent
        )

    /**
     * The header and body resource ids are passed by position, header first.
     */
    fun getShareCard(onRemoveClicked: () -> Unit) =
        ItemShareCard(
            R.string.baby_moment_player_share_card_header_label,
            R.string.baby_moment_player_share_card_text_label,
            onRemoveClicked
        )

    /**
     * The no-moments and end-of-moments cards share ItemSelriNiaInfoCard and differ only in
     * their two string resources.
     */
    fun getNoSelriNiaCard() =
        ItemSelriNiaInfoCard(
            R.string.live_stream_no_baby_moments_label,
            R.string.live_stream_no_baby_moments_description_label
        )

    fun getEndOfSelriNiaCard() =
        ItemSelriNiaInfoCard(
            R.string.live_stream_end_of_baby_moments_header_label,
            R.string.live_stream_end_of_baby_moments_description_label
        )
}
