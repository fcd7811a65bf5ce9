/*
 * When invoked, triggers the view model's firmware update info retry through the activity.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity

/**
 * Retry firmware update action
 */
class RetryFirmwareUpdateAction(val activity: CameraSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.retryFirmwareUpdateInfo()
    }
}
