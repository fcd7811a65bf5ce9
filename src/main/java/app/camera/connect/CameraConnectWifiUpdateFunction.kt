/*
 * Maps a paired camera to the view model's Wi-Fi update call. The SSID builds the use case, while
 * the password, the security type and the camera's user and paired product ids form its parameter;
 * the result is typed as Any.
 */
package app.camera.connect

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel
import io.reactivex.functions.Function

class CameraConnectWifiUpdateFunction(
    private val model: CameraConnectViewModel,
    private val wifiSsid: String,
    private val wifiPassword: String,
    private val wifiSecurity: String
): Function<DeviceEntity.DeviceCamera, Any> {

    override fun apply(deviceCamera: DeviceEntity.DeviceCamera): Any = model.cameraSettingsUseCase.updateCameraWifi(wifiSsid).execute(DomainEntityParam.UpdateCameraWifi(deviceCamera.djgUserId, deviceCamera.pairedProductId, wifiPassword, wifiSecurity))
}
