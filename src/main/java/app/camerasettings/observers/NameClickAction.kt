/*
 * Converts a clicked device camera into a Camera built from its user id, paired id, serial, name
 * and image, and posts it as the name click event.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.model.Camera
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel

class NameClickAction(val model: CameraSettingsViewModel) : (DeviceEntity.DeviceCamera) -> Unit {

    override fun invoke(camera: DeviceEntity.DeviceCamera) {
        model.nameClickEvent.value = Camera(
            camera.djgUserId,
            camera.pairedProductId,
            camera.productSerialNo,
            camera.displayName,
            camera.displayImage
        )
    }

}
