/*
 * Drives the role picker for one camera and one member. init stores the passed info and the
 * starting role, showRoles posts the list, and onRoleSelected tracks the choice and the save
 * button. onSaveClicked then chooses between inviting and updating. Both paths chain on the local
 * user through helper objects that receive this view model. Every subscription goes into one
 * CompositeDisposable that is cleared in onCleared, and results reach the screen only through the
 * SingleLiveEvent fields.
 */
package com.dratano.babymonitor.ui.member.role_management

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.member.role.observers.InviteErrorConsumer
import app.member.role.observers.InviteMemberFunction
import app.member.role.observers.InviteResultConsumer
import app.member.role.observers.OtherUserFilterPredicate
import app.member.role.observers.UpdateErrorConsumer
import app.member.role.observers.UpdateMemberFunction
import app.member.role.observers.UpdateResultConsumer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ext.toMaskedEmail
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.member_management.InviteInfo
import com.dratano.babymonitor.logger.model.details.member_management.RemovedCameraAccessInfo
import com.dratano.babymonitor.logger.model.details.member_management.UpdateMemberRoleInfo
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.role_management.list.items.ItemRole
import com.dratano.babymonitor.ui.member.role_management.list.items.ItemRoleSelectionHeader
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable

class RoleSelectionViewModel(
    val deviceToken: String,
    private val userUseCase: UserUseCase,
    val membersUseCase: MembersUseCase,
    private val logger: Logger
) :
    ViewModel() {

    /**
     * Set only by init; any method that reads roleSelectionInfo or selectedRole throws
     * UninitializedPropertyAccessException if init has not run first.
     */
    lateinit var roleSelectionInfo: RoleSelectionInfo
    lateinit var selectedRole: Role
    private val disposables = CompositeDisposable()

    val onRolesReadyEvent = SingleLiveEvent<List<BaseListItem>>()
    val onRoleSelectedEvent = SingleLiveEvent<Int>()
    val onRoleUpdatedEvent = SingleLiveEvent<ResultWrapper<Int>>()
    val onBackClickedEvent = SingleLiveEvent<Unit>()
    val isSaveButtonEnabled = ObservableBoolean()

    /**
     * Starts selectedRole at the preselected role, so the save button stays off until a different
     * role is picked.
     */
    fun init(roleSelectionInfo: RoleSelectionInfo) {
        this.roleSelectionInfo = roleSelectionInfo
        selectedRole = roleSelectionInfo.preselectedRole
    }

    fun onBackClicked() {
        onBackClickedEvent.call()
    }

    override fun onCleared() {
        // Disposes pending lookup, invite and update chains so none of their callbacks run after
        // the view model is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Save is enabled only for a real change: with FAMILY preselected, picking ADMIN enables it
     * and picking FAMILY again disables it.
     */
    fun onRoleSelected(roleId: Int) {
        selectedRole = Role.fromId(roleId)
        isSaveButtonEnabled.set(selectedRole != roleSelectionInfo.preselectedRole)
        onRoleSelectedEvent.value = roleId
    }

    /**
     * Posts loading before any network work, then looks up the camera's members by serial number
     * and matches the email exactly, case included. A failed lookup posts failure, while the
     * invite and update chains report through their own consumers.
     */
    fun onSaveClicked(language: String) {
        onRoleUpdatedEvent.value = ResultWrapper.loading()
        disposables.add(
            membersUseCase.getMembersBySerialNo().execute(roleSelectionInfo.cameraSerialNo)
                .subscribe(
                    { allMembers ->
                        val selectedMember =
                            allMembers.filter { it.email == roleSelectionInfo.memberEmail }

                        // Someone who is not yet a member gets invited, an existing member gets the role changed
                        if (selectedMember.isEmpty()) {
                            inviteUser(language)
                        } else {
                            updateRole(language)
                        }
                    },
                    { throwable -> onRoleUpdatedEvent.value = ResultWrapper.failure(throwable) }
                )
        )
    }

    /**
     * Loads the local user and continues only when OtherUserFilterPredicate accepts it, then runs
     * InviteMemberFunction on it; results go to InviteResultConsumer and errors go to
     * InviteErrorConsumer.
     */
    private fun inviteUser(language: String) {
        disposables.add(
            userUseCase.getLocalUser().execute()
                .filter { user -> OtherUserFilterPredicate(this).test(user!!) }
                .flatMapSingle { user -> InviteMemberFunction(this, language).apply(user!!) }
                .subscribe(InviteResultConsumer(this), InviteErrorConsumer(this))
        )
    }

    /**
     * Loads the local user and passes it to UpdateMemberFunction with no filter, unlike the invite
     * path.
     */
    private fun updateRole(language: String) {
        disposables.add(
            userUseCase.getLocalUser().execute()
                .flatMap { admin -> UpdateMemberFunction(this, language).apply(admin!!) }
                .subscribe(UpdateResultConsumer(this), UpdateErrorConsumer(this))
        )
    }

    /**
     * Builds a one-entry list that pairs the camera serial number with the selected role's code,
     * for example the serial plus the ADMIN code when ADMIN is picked.
     */
    fun createDeviceRoleList(): List<DomainEntityParam.DeviceRole> {
        val deviceRoles = arrayListOf<DomainEntityParam.DeviceRole>()
        deviceRoles.add(
            DomainEntityParam.DeviceRole(
                roleSelectionInfo.cameraSerialNo,
                selectedRole.djgRoleCode
            )
        )
        return deviceRoles
    }

    fun createDeviceRoleUpdateParam(): List<DomainEntityParam.DeviceRoleUpdate> {
        // Removing access sends the member's previous role together with the REMOVE action
        val role =
            if (selectedRole == Role.NO_ACCESS) roleSelectionInfo.preselectedRole else selectedRole
        // Example: with ADMIN preselected, picking NO_ACCESS gives (serial, ADMIN code, "REMOVE"),
        // while picking FAMILY gives (serial, FAMILY code, "UPDATE").
        val action =
            if (selectedRole == Role.NO_ACCESS) UpdateMemberRoleAction.REMOVE else UpdateMemberRoleAction.UPDATE
        return listOf(
            DomainEntityParam.DeviceRoleUpdate(
                roleSelectionInfo.cameraSerialNo,
                role.djgRoleCode,
                action.id
            )
        )
    }

    /**
     * Logs the invite with the email masked and a one-entry map from serial number to role code.
     */
    fun logInvitationSent() {
        val deviceRoles = LinkedHashMap<String, String>()
        deviceRoles[roleSelectionInfo.cameraSerialNo] = selectedRole.djgRoleCode
        logger.i(
            "member-management",
            "Invite team member",
            InviteInfo(roleSelectionInfo.memberEmail.toMaskedEmail(), deviceRoles)
        )
    }

    fun logUpdateMemberRole() {
        // A removal is logged without any role code; every other choice logs the new role code.
        if (selectedRole == Role.NO_ACCESS) {
            logger.i(
                "member-management",
                "Remove access to camera",
                RemovedCameraAccessInfo(
                    roleSelectionInfo.memberEmail.toMaskedEmail(),
                    roleSelectionInfo.cameraSerialNo
                )
            )
        } else {
            logger.i(
                "member-management",
                "Update team member role",
                UpdateMemberRoleInfo(
                    roleSelectionInfo.memberEmail.toMaskedEmail(),
                    roleSelectionInfo.cameraSerialNo,
                    selectedRole.djgRoleCode
                )
            )
        }
    }

    /**
     * Posts a header carrying footerText, followed by ADMIN, FAMILY and NO_ACCESS in that fixed
     * order.
     */
    fun showRoles(footerText: String) {
        val items = arrayListOf<BaseListItem>()

        items.add(
            ItemRoleSelectionHeader(
                footerText
            )
        )
        items.add(
            ItemRole(
                role = Role.ADMIN
            )
        )
        items.add(
            ItemRole(
                role = Role.FAMILY
            )
        )
        items.add(
            ItemRole(
                role = Role.NO_ACCESS
            )
        )

        onRolesReadyEvent.value = items
    }
}
