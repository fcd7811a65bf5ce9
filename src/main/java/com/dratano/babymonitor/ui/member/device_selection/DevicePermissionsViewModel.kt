/*
 * Keeps one role per camera for the member being invited, turns those choices into list rows, and
 * sends the invite. `showList` combines the manageable cameras with the member's current access.
 * Each emission seeds every listed camera with `NO_ACCESS` and hides its role before building
 * rows. `onRoleSelected` stores a role for `currentCamera` and rebuilds the rows.
 * `onInviteClicked` sends only cameras whose role is not `NO_ACCESS`. Results reach the view as
 * `SingleLiveEvent`s, and `onCleared` disposes every subscription.
 */
package com.dratano.babymonitor.ui.member.device_selection

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ext.devices.isMemberOwner
import com.dratano.babymonitor.ext.devices.toManageableCameras
import com.dratano.babymonitor.ext.toMaskedEmail
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.member_management.InviteInfo
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.device_selection.items.ItemCameraAccess
import com.dratano.babymonitor.ui.member.device_selection.items.ItemCameraAccessFooter
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionInfo
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getInviteMemberParam
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import ui.devicepermissions.CameraClickLambda

class DevicePermissionsViewModel(
    private val deviceToken: String,
    private val devicesUseCase: ListDeviceUseCase,
    private val userUseCase: UserUseCase,
    private val membersUseCase: MembersUseCase,
    private val logger: Logger
) : ViewModel() {

    /**
     * Set by `init`, and read by `showList` and `onInviteClicked`, so `init` has to run first.
     */
    lateinit var memberEmail: String
    /**
     * The camera waiting for a role; `onRoleSelected` does nothing while it is null and sets it
     * back to null after use.
     */
    var currentCamera: DeviceEntity.DeviceCamera? = null
    /**
     * Stays null until the combined stream first emits; a role picked before then is stored but
     * does not rebuild the rows.
     */
    private var memberAccess: List<DomainEntity.Member>? = null
    private val disposables = CompositeDisposable()
    /**
     * Lets a second `showList` call reuse the built state instead of subscribing again.
     */
    private var listSubscribed = false

    private val listItemsReady = SingleLiveEvent<List<BaseListItem>>()
    val onListItemsReady: SingleLiveEvent<List<BaseListItem>>
        get() = listItemsReady

    private val cameraClickedEvent = SingleLiveEvent<RoleSelectionInfo>()
    val onCameraClickedEvent: SingleLiveEvent<RoleSelectionInfo>
        get() = cameraClickedEvent

    private val inviteEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    val onInviteEvent: SingleLiveEvent<ResultWrapper<Unit>>
        get() = inviteEvent

    val backClickedEvent = SingleLiveEvent<Unit>()

    val isInviteButtonVisible = ObservableBoolean()

    /**
     * Insertion order is kept, so rows rebuilt from `keys` keep the order in which cameras were
     * first seen.
     */
    private val cameraToRoleMap = LinkedHashMap<DeviceEntity.DeviceCamera, Role>()
    /**
     * Whether a row shows its role; it becomes true only after a role has been picked for that
     * camera.
     */
    private val cameraToVisibleRoleMap = HashMap<DeviceEntity.DeviceCamera, Boolean>()

    private fun rebuildList(cameras: List<DeviceEntity.DeviceCamera>, memberAccess: List<DomainEntity.Member>) {
        // Cameras the member already owns are left out of the list
        listItemsReady.value = cameras.filter { !it.isMemberOwner(memberAccess) }.map { camera ->
            val role = cameraToRoleMap[camera] ?: Role.NO_ACCESS
            val visibility = cameraToVisibleRoleMap[camera] ?: false
            ItemCameraAccess(
                camera.productSerialNo,
                camera.displayName,
                role,
                visibility,
                CameraClickLambda(this, camera, role)
            )
        }.toMutableList<BaseListItem>().also {
            // The footer is always the last row; with no cameras left, the list holds only the
            // footer.
            it.add(ItemCameraAccessFooter())
        }
        // Checks every stored camera, including ones filtered out as owned. With {A: NO_ACCESS, B:
        // any other role} the button shows; if all are `NO_ACCESS`, it hides.
        isInviteButtonVisible.set(cameraToRoleMap.values.any { it != Role.NO_ACCESS })
    }

    fun init(email: String) {
        this.memberEmail = email
    }

    fun onBackClicked() = backClickedEvent.call()

    override fun onCleared() {
        // Disposes the list subscription and any invite still running.
        disposables.clear()
        super.onCleared()
    }

    fun onInviteClicked(language: String) {
        // The loading state is published synchronously, before the asynchronous chain starts.
        inviteEvent.value = ResultWrapper.loading()
        disposables.add(
            userUseCase.getLocalUser().execute()
                .flatMap {
                    membersUseCase.inviteMember("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                        .execute(getInviteMemberParam(
                        it.djdUserId,
                        memberEmail,
                        deviceToken,
                        cameraToRoleMap.filter { it.value != Role.NO_ACCESS }.map { (camera, role) -> DomainEntityParam.DeviceRole(camera.productSerialNo, role.djgRoleCode) },
                        language
                    ))
                }
                .subscribe({
                    // A response counts as success only when `messageCode` matches `SUCCESS`; any
                    // other code becomes an error carrying the server message.
                    inviteEvent.value = if (it.messageCode == ResponseCode.SUCCESS.code) {
                        // The log lists every camera, including `NO_ACCESS` ones, and masks the
                        // email.
                        val params = cameraToRoleMap.map { (camera, role) -> camera.productSerialNo to role.djgRoleCode }.toMap()
                        logger.i("member-management", "Invite team member", InviteInfo(
                            memberEmail.toMaskedEmail(),
                            params
                        ))
                        ResultWrapper.success(Unit)
                    } else {
                        ResultWrapper.error(it.message, null)
                    }
                }) { throwable ->
                    inviteEvent.value = ResultWrapper.failure(throwable)
                }
        )
    }

    fun onRoleSelected(role: Role) {
        // Does nothing unless a camera tap set `currentCamera` beforehand.
        currentCamera?.let { camera ->
            cameraToRoleMap[camera] = role
            cameraToVisibleRoleMap[camera] = true
            currentCamera = null
            memberAccess?.let {
                // Rebuilds from the map keys, so rows follow the order the cameras arrived in.
                rebuildList(cameraToRoleMap.keys.toList(), it)
            }
        }
    }

    fun showList() {
        // A repeated call, from a recreated view, shows the list built so far instead of
        // subscribing again, whose first emission would reset the roles already picked.
        if (listSubscribed) {
            memberAccess?.let { rebuildList(cameraToRoleMap.keys.toList(), it) }
            return
        }
        listSubscribed = true
        // `combineLatest` waits until both sources have emitted, then emits again whenever either
        // one does.
        val devices = devicesUseCase.getCameras().execute().map { it.toManageableCameras() }.toFlowable()
        val memberAccess = membersUseCase.getMemberAccessByEmail().execute(memberEmail)

        disposables.add(Flowable.combineLatest(devices, memberAccess,
            BiFunction { cameras: List<DeviceEntity.DeviceCamera>, members: List<DomainEntity.Member> -> Pair(cameras, members) })
            .subscribe({ (cameras, access) ->
                this.memberAccess = access
                // Each emission resets the listed cameras to `NO_ACCESS` and hidden.
                cameras.forEach {
                    cameraToRoleMap[it] = Role.NO_ACCESS
                    cameraToVisibleRoleMap[it] = false
                }
                // Rows here come from the emitted list, in the order it was emitted.
                rebuildList(cameras, access)
            }, {}))
    }
}
