/*
 * On a Wi-Fi click, posts the serial number of the bound camera as the view model's Wi-Fi click
 * event.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel

class WifiClickAction(
    val model: CameraSettingsViewModel,
    val cameraWithDevices: DeviceEntity.CameraWithDevices) : (String) -> Unit {

    override fun invoke(ssid: String) {
        model.wifiClickEvent.value = cameraWithDevices.camera.productSerialNo
    }

}
