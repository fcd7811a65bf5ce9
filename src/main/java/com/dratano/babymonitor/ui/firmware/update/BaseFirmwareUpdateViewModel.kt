/*
 * Polls a camera's firmware-update progress, turns each polled status into one-shot UI events, and
 * refreshes the camera list afterwards. startMonitoring looks up the local user, requests the
 * update status every ten seconds, and stops once the update completes or the subclass's
 * isUpdateFailed reports failure. The stop predicate and the subscriber share lastFirmwareState
 * and the NA counter. Subclasses supply startUpdate and isUpdateFailed. Every subscription goes
 * into one CompositeDisposable, which onCleared disposes.
 */
package com.dratano.babymonitor.ui.firmware.update

import androidx.lifecycle.ViewModel
import app.firmware.observers.FirmwareNotifyFunction
import app.firmware.observers.IgnoreErrorConsumer
import app.firmware.observers.IgnoreResponseConsumer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.CameraFirmwareUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.FirmwareState
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.firmware_update.CurrentFwUpdateStatus
import com.dratano.babymonitor.logger.model.details.firmware_update.UnorderedFWUpdateStatus
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getListDeviceRequest
import com.dratano.babymonitor.utils.getTekAccessKey
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

abstract class BaseFirmwareUpdateViewModel(
    val sharedPreferenceManager: SharedPreferenceManager,
    val firmwareUseCase: CameraFirmwareUseCase,
    val userUseCase: UserUseCase,
    private val cameraUseCase: ListDeviceUseCase,
    private val tokenUseCase: TokenUseCase,
    private val logger: Logger
) : ViewModel() {
    /**
     * Holds the polling, notify and camera-list subscriptions so that a single dispose call
     * cancels all of them.
     */
    val disposable = CompositeDisposable()
    val onCameraUpdateEvent = SingleLiveEvent<Unit?>()
    val firmwareStatusEvent: SingleLiveEvent<ResultWrapper<FirmwareState?>> = SingleLiveEvent()
    val onExitClickedEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()

    /**
     * Last non-FAILED state the subscriber received, or null before any. The stop predicate reads
     * it to log out-of-order states, and the subscriber compares each new state against it.
     */
    private var lastFirmwareState: FirmwareState? = null

    override fun onCleared() {
        // Disposing here stops the ten-second polling once the ViewModel is cleared, so no events
        // are posted after that.
        disposable.dispose()
        super.onCleared()
    }

    abstract fun startUpdate(firmwareUpdateInfo: FirmwareUpdateInfo)
    abstract fun isUpdateFailed(status: FirmwareState, firmwareUpdateInfo: FirmwareUpdateInfo): Boolean

    fun onExitClicked() {
        onExitClickedEvent.call()
    }

    fun startMonitoring(firmwareUpdateInfo: FirmwareUpdateInfo) {
        // Counted over all polls; the fifth NA status ends monitoring with an error
        var countOfNAStatuses = 0;
        // repeatWhen subscribes to the whole chain again ten seconds after each completion, so the
        // user lookup is repeated along with the status request.
        var cthRequest: Flowable<DomainEntity.CameraFwStatus> = userUseCase.getLocalUser().execute(null)
            .flatMap { user: DomainEntity.User? ->
                firmwareUseCase.getFwProcessStatus(
                    firmwareUpdateInfo.cameraProductNo,
                    user!!.djdUserId
                ).execute(Unit)
            }
            .repeatWhen { handler -> handler.delay(10, TimeUnit.SECONDS) }
            .takeUntil(Predicate<DomainEntity.CameraFwStatus> { t ->
                val firmwareState = FirmwareState.from(t.devicestate)
                if (firmwareState == FirmwareState.NA) {
                    countOfNAStatuses++;
                }
                // Throwing inside takeUntil ends the stream with onError. The subscriber's error
                // branch reports that as a timeout with a null state.
                if (countOfNAStatuses == 5) {
                    throw IllegalStateException("Check failed.");
                }
                val isFailed = isUpdateFailed(firmwareState, firmwareUpdateInfo)
                logger.i(FIRMWARE_UPDATE_TAG, "Firmware update status update", CurrentFwUpdateStatus(firmwareState.status))
                if (isFailed) {
                    logger.i(FIRMWARE_UPDATE_TAG, "Firmware update stopped", CurrentFwUpdateStatus(firmwareState.status))
                } else {
                    // Only logged; an out-of-order state does not stop polling or change what the
                    // subscriber emits.
                    lastFirmwareState?.let {
                        if (firmwareState.isBefore(it)) {
                            logger.i(FIRMWARE_UPDATE_TAG, "Invalid states order", CurrentFwUpdateStatus(firmwareState.status))
                            logger.i(FIRMWARE_UPDATE_TAG, "Invalid states order", UnorderedFWUpdateStatus(it.status))
                        }
                    }
                }
                // takeUntil still passes the item that matches to the subscriber before
                // completing. The final COMPLETED or failed status therefore reaches the
                // subscriber.
                firmwareState === FirmwareState.COMPLETED || isFailed
            })
        disposable.add(cthRequest
            .subscribe({status: DomainEntity.CameraFwStatus ->
                val firmwareState = FirmwareState.from(status.devicestate)
                when (firmwareState) {
                    FirmwareState.FAILED -> {
                        // FAILED always produces an error event and leaves lastFirmwareState
                        // unchanged. Other states that isUpdateFailed treats as failures go
                        // through the else branch instead.
                        firmwareStatusEvent.value = ResultWrapper.error("", firmwareState)
                    }
                    else -> {
                        // Events are gated on FirmwareState.isAfter against the previous state. A
                        // state that is not after it emits nothing but is still recorded below.
                        if (firmwareState.isAfter(lastFirmwareState)) {
                            // The notify call is made only when a completion is reported and a new
                            // version is known. Its response and any error are both ignored.
                            if (firmwareUpdateInfo.newFwVersion.isNotEmpty() && firmwareState === FirmwareState.COMPLETED) {
                                    val firmwareNotifyRequest = userUseCase.getLocalUser().execute()
                                        .flatMap(FirmwareNotifyFunction(this, firmwareUpdateInfo))
                                    disposable.add(
                                            firmwareNotifyRequest
                                                .subscribe(
                                                    IgnoreResponseConsumer.instance,
                                                    IgnoreErrorConsumer.instance
                                                )
                                    )
                            }
                            firmwareStatusEvent.value = ResultWrapper.success(firmwareState)
                        }
                        // Recorded whether or not an event was emitted, so the next poll is
                        // compared with the state seen most recently.
                        lastFirmwareState = firmwareState
                    }
                }
            }) { t ->
                if (t is IllegalStateException) {
                    logger.i(FIRMWARE_UPDATE_TAG, "Firmware update timeout")
                    firmwareStatusEvent.setValue(ResultWrapper.error("", null))
                } else {
                    // Other errors, such as a failed status request, are passed to the UI
                    // unchanged as a failure.
                    firmwareStatusEvent.setValue(ResultWrapper.failure(t))
                }
            }
        )
    }


    /**
     * Loads the local user and the tokens in parallel, builds the access info, then requests the
     * camera list.
     */
    fun updateCameras() {
        disposable.add(
            Single.zip(
                userUseCase.getLocalUser().execute(), tokenUseCase.getTokens(
                    "bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk="
                ).execute(), { user: DomainEntity.User, tokens: DomainEntity.Tokens ->
                    return@zip Pair(user, DomainEntity.TokenAccessInfo(
                        tokens,
                        getTekAccessKey(sharedPreferenceManager.tekAccessData)
                    ))
                }
            ).flatMap { pair: Pair<DomainEntity.User, DomainEntity.TokenAccessInfo> ->
                cameraUseCase.getCameras(pair.second)
                    .execute(getListDeviceRequest(pair.first.djdUserId, pair.first.deviceTokenId))
            }.subscribe({
                // Success and error both fire onCameraUpdateEvent, so the UI continues either way;
                // errors are only printed.
                it -> onCameraUpdateEvent.call()
            }) {
                onCameraUpdateEvent.call()
                it.printStackTrace()
            }
        )
    }

    companion object {
        private const val FIRMWARE_UPDATE_TAG = "firmware-update"
    }
}
