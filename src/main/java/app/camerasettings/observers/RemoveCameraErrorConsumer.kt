/*
 * Handles a thrown error from a remove request: logs it as an error, then posts the failure to the
 * remove event.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel
import io.reactivex.functions.Consumer

class RemoveCameraErrorConsumer(
        private val viewModel: CameraSettingsViewModel,
        private val memberAccess: Boolean
) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // memberAccess true selects the member-management tag and access-removal text; false
        // selects camera-settings and product removal.
        val logTag = if (memberAccess) "member-management" else "camera-settings"
        val logMessage = if (memberAccess) "Remove access to camera" else "Remove product"
        viewModel.logger.e(logTag, logMessage, it)
        viewModel.removeCameraEvent.value = ResultWrapper.failure(it)
    }
}
