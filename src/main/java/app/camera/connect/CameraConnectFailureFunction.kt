/*
 * Plain Kotlin function form of the error consumer: posts the throwable as a failure on the view
 * model's camera-add event.
 */
package app.camera.connect

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel

class CameraConnectFailureFunction(
    private val model: CameraConnectViewModel
): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        model.cameraAddEvent.value = ResultWrapper.failure(e)
    }
}
