/*
 * Drives a team-member profile screen. showList pairs the manageable cameras with this member's
 * access entries, records the member's role on each camera in cameraToRoleMap, and publishes a
 * list of rows through onListReadyEvent. removeMember then reads that map and the stored members
 * to send REMOVE role updates for the local user, and reports loading, success, an error code or a
 * failure through onRemoveMemberEvent. init must run first, because showList reads memberEmail and
 * removeMember reads both lateinit fields. All Rx subscriptions go into one CompositeDisposable,
 * which is cleared in onCleared.
 */
package com.dratano.babymonitor.ui.member.profile

import androidx.lifecycle.ViewModel
import app.member.profile.observers.RoleSelectionAction

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.InvitationStatus
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ext.devices.isMemberOwner
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.ext.devices.toManageableCameras
import com.dratano.babymonitor.ext.toMaskedEmail
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.member_management.RemovedCameraAccessInfo
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.device_selection.items.ItemCameraAccess
import com.dratano.babymonitor.ui.member.device_selection.items.ItemCameraAccessFooter
import com.dratano.babymonitor.ui.member.profile.items.ItemPendingInvitation
import com.dratano.babymonitor.ui.member.profile.items.ItemRemoveMember
import com.dratano.babymonitor.ui.member.profile.items.ItemSectionHeader
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionInfo
import com.dratano.babymonitor.ui.member.role_management.UpdateMemberRoleAction
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getUpdateMemberParam

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import java.util.ArrayList
import java.util.HashMap

/**
 * deviceToken is not used by the list logic; it is only passed into the update parameters built in
 * removeMember.
 */
class MemberProfileViewModel(
    private val deviceToken: String,
    private val userUseCase: UserUseCase,
    private val devicesUseCase: ListDeviceUseCase,
    private val membersUseCase: MembersUseCase,
    private val logger: Logger
) : ViewModel() {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var memberEmail: String
    private lateinit var language: String
    /**
     * Stays null until showList first delivers data, and is replaced on each emission.
     * removeMember searches it for each camera's entry.
     */
    private var members: List<DomainEntity.Member>? = null
    private val disposables = CompositeDisposable()
    val onListReadyEvent = SingleLiveEvent<List<BaseListItem>>()
    val onRoleSelectionClickedEvent = SingleLiveEvent<RoleSelectionInfo>()
    val onCloseEvent = SingleLiveEvent<Unit>()
    val onRemoveMemberClickedEvent = SingleLiveEvent<Unit>()
    val onRemoveMemberEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    /**
     * Filled by setUpListItems with an entry for every camera shown. Entries are added or
     * overwritten there but never removed, so it also holds cameras from earlier emissions. Both
     * the remove-section check and removeMember read it.
     */
    private val cameraToRoleMap = HashMap<DeviceEntity.DeviceCamera, Role>()

    fun init(memberEmail: String, language: String) {
        this.memberEmail = memberEmail
        this.language = language
    }

    fun onBackClicked() {
        onCloseEvent.call()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Emits loading at once, then fetches the local user and sends one update that covers every
     * camera in cameraToRoleMap. With an empty map, the update carries an empty role list.
     */
    fun removeMember() {
        onRemoveMemberEvent.value = ResultWrapper.loading()
        disposables.add(userUseCase.getLocalUser().execute()
            .flatMap { user ->
                val deviceRoleUpdateList = cameraToRoleMap.mapNotNull { entry ->
                    val member = members?.firstOrNull { member ->
                        member.productSerialNo == entry.key.productSerialNo
                    }
                    // With no matching entry, member?.userId is null. A REMOVE is then skipped
                    // only if accessProvidedBy is also null. For example, a camera with entry
                    // userId "u1" and accessProvidedBy "u1" is skipped, while accessProvidedBy
                    // "u2" produces a REMOVE.
                    if (member?.userId == entry.key.accessProvidedBy) {
                        // no REMOVE action where the member provided the access
                        return@mapNotNull null
                    } else {
                        // Each update sends the member's current role code on that camera together
                        // with the REMOVE action id.
                        DomainEntityParam.DeviceRoleUpdate(
                            entry.key.productSerialNo,
                            entry.value.djgRoleCode,
                            UpdateMemberRoleAction.REMOVE.id
                        )
                    }
                }
                // The local user's id becomes the acting user, and memberEmail identifies the
                // member to update.
                val updateMemberParam = getUpdateMemberParam(
                    user.djdUserId,
                    memberEmail,
                    deviceToken,
                    deviceRoleUpdateList,
                    language
                )
                // flatMap makes this update response the value that reaches subscribe, so any
                // failure in the user fetch or the update lands in the error branch.
                membersUseCase.updateMember("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                    .execute(updateMemberParam)
            }
            .subscribe({ responseMessage ->
                when (responseMessage.messageCode) {
                    // Only the SUCCESS code logs and reports success. Every other code goes to the
                    // else branch.
                    ResponseCode.SUCCESS.code -> {
                        // Writes one log entry for every camera key in the map, with the member's
                        // email masked.
                        cameraToRoleMap.keys.map {
                            logger.i(
                                "member-management",
                                "Remove access to camera",
                                RemovedCameraAccessInfo(
                                    memberEmail.toMaskedEmail(),
                                    it.productSerialNo
                                )
                            )
                        }
                        onRemoveMemberEvent.value = ResultWrapper.success(Unit)
                    }
                    else -> {
                        // The server's message code is passed through so the observer can tell the
                        // failure reasons apart.
                        onRemoveMemberEvent.value = ResultWrapper.error(responseMessage.messageCode, Unit)
                    }
                }
            }, { throwable ->
                onRemoveMemberEvent.value = ResultWrapper.failure(throwable)
            })
        )
    }

    /**
     * combineLatest emits only after both sources have produced a value. Each later emission from
     * either source re-pairs it with the other's latest value and rebuilds the list.
     */
    fun showList() {
        disposables.add(Flowable.combineLatest(
            devicesUseCase.getCameras().execute().map { it.toManageableCameras() }.toFlowable(),
            membersUseCase.getMemberAccessByEmail().execute(memberEmail),
            BiFunction<List<DeviceEntity.DeviceCamera>, List<DomainEntity.Member>,
                    Pair<List<DeviceEntity.DeviceCamera>, List<DomainEntity.Member>>> { cameras, members ->
                Pair(cameras, members)
            }
        ).subscribe({ (fromCameras, fromMembers) ->
            members = fromMembers

            // if the member has no access entries, close the screen
            members
                ?.takeIf { it.isNotEmpty() }
                ?: run {
                    // A null or empty access list means the member has no entries left, so the
                    // screen closes and no list is built.
                    onCloseEvent.call()
                    // This returns from the subscribe lambda only, so setUpListItems is skipped.
                    return@subscribe
                }

            setUpListItems(fromCameras, fromMembers)
        }, {
            // Any error in either source also closes the screen.
            onCloseEvent.call()
        }))
    }

    private fun setUpListItems(
        cameraList: List<DeviceEntity.DeviceCamera>,
        memberList: List<DomainEntity.Member>
    ) {
        // Uses the first member entry whose serial matches the camera. A camera with no entry gets
        // whatever fromDjgRoleCode returns for null.
        cameraList.forEach { entity ->
            val member = memberList.firstOrNull { entity.productSerialNo == it.productSerialNo }
            val role = Role.fromDjgRoleCode(member?.role)
            cameraToRoleMap[entity] = role
        }

        val list =
            ArrayList<BaseListItem>().apply {
                // Camera rows and invitation rows are collected separately, so all camera rows
                // come before the pending invitations.
                val cameraAccessItems = mutableListOf<BaseListItem>()
                val pendingInvitesItems = mutableListOf<BaseListItem>()
                // An empty camera list adds neither header nor footer. No invitations can be
                // collected either, because they come from the same loop.
                if (cameraList.isNotEmpty()) {

                    cameraAccessItems.add(
                        ItemSectionHeader(R.string.team_member_profile_device_permission_section_title)
                    )

                    cameraList.forEach { entity ->
                        val member =
                            memberList.firstOrNull { entity.productSerialNo == it.productSerialNo }
                        // Cameras the member owns get no role row, but they can still show a
                        // pending invitation below.
                        if (entity.isMemberOwner(memberList).not()) {
                            val role = Role.fromDjgRoleCode(member?.role)
                            // The click listener carries this view model, the camera and its
                            // current role, which lets a role change be routed back for that
                            // camera.
                            cameraAccessItems.add(
                                ItemCameraAccess(
                                    cameraSerialNo = entity.productSerialNo,
                                    cameraName = entity.displayName,
                                    role = role,
                                    clickListener = RoleSelectionAction(this@MemberProfileViewModel, entity, role)
                                )
                            )
                        }
                        // The invitation check runs for every camera, including ones the member
                        // owns.
                        if (InvitationStatus.from(member?.status).isPending()) {
                            pendingInvitesItems.add(
                                ItemPendingInvitation(entity.productSerialNo, entity.displayName)
                            )
                        }
                    }
                    cameraAccessItems.add(ItemCameraAccessFooter())
                }
                // The pending header is inserted at index 0 only when at least one invitation
                // exists, so it sits above its rows.
                if (pendingInvitesItems.isNotEmpty()) {
                    pendingInvitesItems.add(
                        0, ItemSectionHeader(R.string.team_member_profile_pending_invitations_section_title)
                    )
                }
                // Concatenation order here sets the on-screen order: the camera section first,
                // then invitations.
                addAll(listOf(cameraAccessItems, pendingInvitesItems).flatten())

                // add remove member section if the user is admin of at least one camera
                // that the member does not own and still has access to
                if (cameraList.filter { it.isUserAdmin() }
                        .filter { entity -> entity.isMemberOwner(memberList).not() }
                        .run {
                            // The remove section needs a camera that the user administers and the
                            // member does not own. For example, with two admin cameras where one
                            // is owned by the member and the other maps to NO_ACCESS, this yields
                            // false and nothing is added.
                            if (isNotEmpty()) {
                                any { entity ->
                                    cameraToRoleMap[entity] != Role.NO_ACCESS
                                }
                            } else {
                                false
                            }
                        }) {
                    // Tapping the row only fires onRemoveMemberClickedEvent. The actual removal is
                    // done by removeMember.
                    addAll(
                        listOf(
                            ItemSectionHeader(R.string.team_member_profile_remove_member_cell_title),
                            ItemRemoveMember { onRemoveMemberClickedEvent.call() }
                        )
                    )
                }

            }

        // Publishes the complete list in one step after all sections are assembled.
        onListReadyEvent.value = list
    }
}
