/*
 * Forwards a clicked camera id into the view model's camera-click value, so anything observing
 * that value reacts to the click.
 */
package ui.user_settings.observers

import com.dratano.babymonitor.ui.user_settings.UserSettingsViewModel

class CameraClickRelay(val viewModel: UserSettingsViewModel) : (String) -> Unit {
    override fun invoke(cameraId: String) {
        viewModel.getOnCameraClick().value = cameraId
    }
}
