/*
 * Turns a click on an APU device into an event that pairs the current camera's short info with
 * that device.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel

class ApuSettingClickAction(val model: CameraSettingsViewModel) : (DeviceEntity.DeviceApu) -> Unit {
    override fun invoke(apu: DeviceEntity.DeviceApu) {
        model.apuSettingClickEvent.value = Pair(model.getCameraShortInfo(model.camera), apu)
    }
}
