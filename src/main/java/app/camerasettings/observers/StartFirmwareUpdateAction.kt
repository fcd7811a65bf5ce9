/*
 * When invoked, reaches the view model through the observer's activity and starts the firmware
 * update with the captured info.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo

/**
 * Start firmware update action
 */
class StartFirmwareUpdateAction(
    val observer: OptionalFirmwareUpdateObserver<*>,
    val updateInfo: FirmwareUpdateInfo) : () -> Unit {
    override fun invoke() {
        observer.activity.viewModel.startFirmwareUpdate(updateInfo)
    }
}
