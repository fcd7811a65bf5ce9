/*
 * Routes a camera response by its message code. A success is logged with the default settings and
 * passed to onSuccess. Any other code is logged as an add error, or as a network error for an
 * offline device, and then passed to onFailure.
 */
package app.camera.connect

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel
import io.reactivex.functions.Consumer

class CameraConnectSettingsConsumer(
    private val model: CameraConnectViewModel,
    private val onSuccess: (DeviceEntity.DeviceCamera) -> Unit,
    private val onFailure: (DeviceEntity.DeviceCamera) -> Unit
): Consumer<DeviceEntity.DeviceCamera> {

    override fun accept(deviceCamera: DeviceEntity.DeviceCamera) = if (deviceCamera.messageCode == ResponseCode.SUCCESS.code) {
        model.logger.i("camera-settings", "Send default settings", CameraSettingsBuilder.LogCameraSettings.getDefaultCameraSettingsLog(deviceCamera))
        onSuccess.invoke(deviceCamera)
    } else {
        // Offline devices go to the network error log instead of the add error log.
        if (deviceCamera.messageCode != ResponseCode.DEVICE_OFFLINE.code) {
            model.logAddCameraError(deviceCamera)
        } else {
            model.logNetworkError(deviceCamera)
        }
        onFailure.invoke(deviceCamera)
    }
}
