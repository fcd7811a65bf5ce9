/*
 * Drives the manual firmware update. Before monitoring, it loads the local user, requests the
 * firmware update status and triggers the update. Each step is a function object that receives
 * this view model and the update info. Only FAILED and STOP count as failed states.
 */
package com.dratano.babymonitor.ui.firmware.update.manual

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.CameraFirmwareUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.FirmwareState
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.firmware.update.BaseFirmwareUpdateViewModel
import app.firmware.manual.observers.ManualFwErrorConsumer
import app.firmware.manual.observers.ManualFwUpdateStatusFunction
import app.firmware.manual.observers.ManualFwTriggerFunction
import app.firmware.manual.observers.StartMonitoringConsumer

class ManualFirmwareUpdateViewModel constructor(
    sharedPreferenceManager: SharedPreferenceManager,
    cameraFirmwareUseCase: CameraFirmwareUseCase,
    userUseCase: UserUseCase,
    cameraUseCase: ListDeviceUseCase,
    tokenUseCase: TokenUseCase,
    logger: Logger
) : BaseFirmwareUpdateViewModel(
    sharedPreferenceManager,
    cameraFirmwareUseCase,
    userUseCase,
    cameraUseCase,
    tokenUseCase,
    logger
) {
    /**
     * DOWNLOADED is not a failure here, whereas the auto view model treats it as one.
     */
    override fun isUpdateFailed(status: FirmwareState, firmwareUpdateInfo: FirmwareUpdateInfo) =
        status == FirmwareState.FAILED || status == FirmwareState.STOP

    /**
     * Each flatMap runs only after the previous step emits. An error at any step skips the rest
     * and goes to ManualFwErrorConsumer. The subscription is added to disposable so it can be
     * disposed with the view model's other subscriptions.
     */
    override fun startUpdate(firmwareUpdateInfo: FirmwareUpdateInfo) {
        // Load the local user, then chain the firmware requests and start monitoring on success
        disposable.add(
            userUseCase.getLocalUser().execute()
                .flatMap(ManualFwUpdateStatusFunction(this, firmwareUpdateInfo))
                .flatMap(ManualFwTriggerFunction(this, firmwareUpdateInfo))
                .subscribe(
                    StartMonitoringConsumer(this, firmwareUpdateInfo),
                    ManualFwErrorConsumer(this)
                )
        )
    }
}
