/*
 * Loads local members and cameras, pairs the latest value of each, and turns every pair into list
 * rows. The rows are ordered as the account owner first, then one row per distinct member email,
 * then an add-member row. Each rebuilt list is posted on onListReadyEvent. The click actions
 * attached to the rows receive this view model together with the current members and cameras. The
 * stream subscription lives in disposables and is cleared in onCleared.
 */
package com.dratano.babymonitor.ui.member.member_list

import androidx.lifecycle.ViewModel
import app.member.list.observers.AccountOwnerClickAction
import app.member.list.observers.AddNewMemberClickAction
import app.member.list.observers.MemberClickAction
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.enums.InvitationStatus
import com.dratano.babymonitor.ext.isOwnerOfAllCameras
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.member_list.items.ItemAccountOwner
import com.dratano.babymonitor.ui.member.member_list.items.ItemAddNewMember
import com.dratano.babymonitor.ui.member.member_list.items.ItemMember
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class MemberListViewModel(private val membersUseCase: MembersUseCase,
    private val listDeviceUseCase: ListDeviceUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val backClickEvent = SingleLiveEvent<Unit>()
    val onListReadyEvent = SingleLiveEvent<List<BaseListItem>>()
    val onAccountOwnerClickedEvent = SingleLiveEvent<Unit>()
    val onMemberClickedEvent = SingleLiveEvent<DomainEntity.Member>()
    val onAddNewMemberClickedEvent = SingleLiveEvent<Unit>()

    /**
     * Example: for members a@x (firstName Ann, lastName Lee), b@y (empty firstName) and a second
     * a@x, the result is owner, "Ann Lee", "b@y", add, which is four rows. A first name with an
     * empty last name still gets a trailing space.
     */
    private fun createMemberList(
        members: List<DomainEntity.Member>,
        cameras: List<DeviceEntity.DeviceCamera>
    ) {
        val result: MutableList<BaseListItem> = arrayListOf()

        result.add(
            ItemAccountOwner(
                AccountOwnerClickAction(
                    this,
                    members,
                    cameras
                )
            )
        )

        // One entry per distinct email
        val emails = mutableSetOf<String>()
        // Set.add returns false for an email already seen, so this keeps the first occurrence of
        // each email in the original order. The inner filter with first() finds that same first
        // member again.
        members
            .filter { emails.add(it.email) }
            .forEach { em ->
                members.filter { m -> m.email == em.email }
                    .first()
                    .also { member ->
                        val memberName = if (member.firstName.isNotEmpty())
                            "${member.firstName} ${member.lastName}"
                        else member.email
                        val stateName = InvitationStatus.from(member.status).statusName
                        // Ownership is checked over every entry sharing this email, not just the
                        // first one. Owner rows are marked not editable.
                        val isOwner = members
                            .filter { m -> m.email == em.email }
                            .isOwnerOfAllCameras(cameras)
                        result.add(
                            ItemMember(
                                email = member.email,
                                name = memberName,
                                status = stateName,
                                isEditable = !isOwner,
                                onClickListener = MemberClickAction(
                                    this,
                                    member
                                )
                            )
                        )
                    }
            }
        result.add(ItemAddNewMember(AddNewMemberClickAction(this, members, cameras)))

        // This runs on every emission of either stream, replacing the whole list rather than
        // patching it.
        onListReadyEvent.value = result
    }

    fun onBackClick() {
        backClickEvent.call()
    }

    /**
     * Disposing the subscription stops upstream emissions from reaching createMemberList once the
     * view model is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * combineLatest emits only after both flowables have produced a value. After that, each new
     * value from either one is paired with the other's latest. For example, if members emit M1,
     * cameras emit C1, then members emit M2, the lists are built from (M1, C1) and then (M2, C1).
     */
    fun showList() {
        disposables.add(
            Flowable.combineLatest(
                membersUseCase.getLocalMembersFlowable().execute(),
                listDeviceUseCase.getCamerasWithDevicesFlowable().execute(),
                MembersCamerasCombiner()
            ).subscribe({
                val (members, cameras) = with(it) {
                    // Each camera-with-device entry is reduced to its camera, because
                    // createMemberList only takes DeviceCamera values.
                    Pair(first.members, second.cameras.map { cam -> cam.camera })
                }
                createMemberList(members, cameras)
            }, ListErrorConsumer())
        )
    }

    class MembersCamerasCombiner : BiFunction<
            DomainEntity.MemberList,
            DeviceEntity.Cameras,
            Pair<DomainEntity.MemberList, DeviceEntity.Cameras>> {

        /**
         * This only pairs the two values; all unpacking happens in the subscriber.
         */
        override fun apply(members: DomainEntity.MemberList, cameras: DeviceEntity.Cameras) = Pair(members, cameras)
    }

    // Load errors are ignored
    class ListErrorConsumer : Consumer<Throwable> {
        /**
         * An error ends the combined stream in RxJava, so after this no further lists arrive
         * unless showList subscribes again. Supplying a consumer keeps the error from being
         * rethrown as unhandled.
         */
        override fun accept(t: Throwable?) {
        }
    }
}
