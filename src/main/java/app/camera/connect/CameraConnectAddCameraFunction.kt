/*
 * Adapts a camera callback into the view model's onCameraAdded call, pairing each added camera
 * with the name given at construction.
 */
package app.camera.connect

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel

class CameraConnectAddCameraFunction(
    private val model: CameraConnectViewModel,
    private val cameraName: String
): (DeviceEntity.DeviceCamera) -> Unit {

    override fun invoke(camera: DeviceEntity.DeviceCamera) {
        model.onCameraAdded(camera, cameraName)
    }
}
