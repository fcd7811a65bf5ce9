/*
 * Serves as an error callback that wraps any thrown error in a failure result and stores it in the
 * notification change event.
 */
package app.camera.notification

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationViewModel

class CameraNotificationErrorLambda(private val viewModel: CameraNotificationViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.cameraNotificationChangeEvent.value = ResultWrapper.failure(e)
    }
}
