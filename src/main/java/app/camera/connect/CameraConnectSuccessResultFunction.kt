/*
 * Turns a camera whose add step did not succeed into an error result on the camera-add event, with
 * the ConnectedCameraInfo flag always set to false.
 */
package app.camera.connect

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel
import com.dratano.babymonitor.ui.camera_setup.connect.ConnectedCameraInfo

class CameraConnectSuccessResultFunction(
    private val model: CameraConnectViewModel
): (DeviceEntity.DeviceCamera) -> Unit {

    override fun invoke(camera: DeviceEntity.DeviceCamera) {
        val cameraResult = ConnectedCameraInfo(camera, false)
        // Only an offline device gets a specific message resource; any other code posts 0 as the
        // message id instead of a string resource.
        if (camera.messageCode == ResponseCode.DEVICE_OFFLINE.code) {
            model.cameraAddEvent.value = ResultWrapper.error(R.string.alert_device_offline_message, cameraResult)
        } else {
            model.cameraAddEvent.value = ResultWrapper.error(0, cameraResult)
        }
    }
}
