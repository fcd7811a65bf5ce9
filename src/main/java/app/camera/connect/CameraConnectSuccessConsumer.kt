/*
 * Wraps the Boolean from a finished step, together with the camera given at construction, in a
 * ConnectedCameraInfo. It posts that as a success on the view model's camera-add event.
 */
package app.camera.connect

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel
import com.dratano.babymonitor.ui.camera_setup.connect.ConnectedCameraInfo
import io.reactivex.functions.Consumer

class CameraConnectSuccessConsumer(
    private val model: CameraConnectViewModel,
    private val camera: DeviceEntity.DeviceCamera
): Consumer<Boolean> {

    override fun accept(t: Boolean) {
        model.cameraAddEvent.value = ResultWrapper.success(ConnectedCameraInfo(camera, t))
    }
}
