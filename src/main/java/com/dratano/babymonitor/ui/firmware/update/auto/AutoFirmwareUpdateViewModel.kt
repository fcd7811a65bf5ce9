/*
 * Sets up the automatic variant of BaseFirmwareUpdateViewModel and passes every dependency
 * straight to the base. It starts monitoring with no request beforehand. It treats FAILED, STOP
 * and DOWNLOADED as failed states.
 */
package com.dratano.babymonitor.ui.firmware.update.auto

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.CameraFirmwareUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.FirmwareState
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.firmware.update.BaseFirmwareUpdateViewModel

class AutoFirmwareUpdateViewModel constructor(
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
     * DOWNLOADED counts as failed here along with FAILED and STOP, while the manual view model
     * counts only those two. firmwareUpdateInfo is ignored.
     */
    override fun isUpdateFailed(
        status: FirmwareState,
        firmwareUpdateInfo: FirmwareUpdateInfo
    ) = status == FirmwareState.FAILED || status == FirmwareState.STOP || status == FirmwareState.DOWNLOADED

    /**
     * No user lookup or trigger request comes before monitoring, unlike the manual flow.
     */
    override fun startUpdate(firmwareUpdateInfo: FirmwareUpdateInfo) {
        startMonitoring(firmwareUpdateInfo)
    }
}
