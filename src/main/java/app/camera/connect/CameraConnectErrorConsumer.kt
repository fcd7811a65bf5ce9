/*
 * Reports any Throwable from an Rx stream as a failure result posted to the view model's
 * camera-add event.
 */
package app.camera.connect

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel
import io.reactivex.functions.Consumer

class CameraConnectErrorConsumer(
    private val model: CameraConnectViewModel
): Consumer<Throwable> {

    override fun accept(e: Throwable) {
        model.cameraAddEvent.value = ResultWrapper.failure(e)
    }
}
