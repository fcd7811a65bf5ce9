/*
 * Backs the video moment screen: it tracks the user's role on the moment's camera and deletes the
 * moment on request. init stores the moment and subscribes to camera updates by product number,
 * passing each emission to a RoleChangeConsumer. deleteBabyMoment looks up the local user, calls
 * the delete use case and reports the result through onDeletedEvent. Both subscriptions join the
 * base class disposable, so they end with it, and init must run before a delete.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentViewModel
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getDeleteEventsParam
import io.reactivex.disposables.Disposable
import video.playback.RoleChangeConsumer

class VideoBabyMomentViewModel(
        private val deviceToken: String,
        private val userUseCase: UserUseCase,
        private val cameraUseCase: ListDeviceUseCase,
        private val babyMomentsUseCase: BabyMomentsUseCase
) : BaseBabyMomentViewModel() {

    /**
     * deleteBabyMoment reads endTimeSec from this field, so it must run after init.
     */
    private lateinit var babyMomentInfo: BabyMomentInfo
    /**
     * Kept so that a later init can remove this subscription from the shared disposable.
     */
    private var roleDisposable: Disposable? = null

    val onRoleChangedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun init(babyMomentInfo: BabyMomentInfo) {
        this.babyMomentInfo = babyMomentInfo

        // Each camera emission updates the admin flag. Errors are swallowed, so the last known
        // role stays in place. A repeated init replaces the earlier subscription.
        roleDisposable?.let { disposable.remove(it) }
        roleDisposable = cameraUseCase.getFlowableCameraBySerialNo().execute(this.babyMomentInfo.baseInfo.cameraProductNo)
                .subscribe(RoleChangeConsumer(this), { })
        roleDisposable?.let { disposable.add(it) }
    }

    fun deleteBabyMoment(language: String) {
        // Loading is published at once, before the user lookup starts.
        onDeletedEvent.value = ResultWrapper.loading()

        disposable.add(
            userUseCase.getLocalUser()
                .execute()
                .flatMap {
                    // The delete parameters combine the local user's id with the camera number,
                    // language, device token and the moment's start and end seconds.
                    babyMomentsUseCase
                        .deleteBabyMoments("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                        .execute(
                            getDeleteEventsParam(
                                it.djdUserId,
                                babyMomentBaseInfo.cameraProductNo,
                                language,
                                deviceToken,
                                babyMomentBaseInfo.startTimeSec,
                                babyMomentInfo.endTimeSec
                            )
                        )
                }
                .subscribe(
                    {
                        // Only a message code equal to SUCCESS counts as success; any other code
                        // becomes an error that carries the server message.
                        if (it.messageCode == ResponseCode.SUCCESS.code) {
                            onDeletedEvent.setValue(ResultWrapper.success(Unit))
                        } else {
                            onDeletedEvent.setValue(ResultWrapper.error(it.message, Unit))
                        }
                    }, {
                        // A thrown error, from either the user lookup or the delete call, is
                        // reported as a failure holding the throwable.
                        onDeletedEvent.setValue(ResultWrapper.failure(it))
                    })
        )
    }

}
