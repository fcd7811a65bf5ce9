/*
 * Reactive map step that unpacks role, camera-with-devices and members, stores the camera on the
 * view model, publishes its name and returns the built settings.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.SettingsRoleCode
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel
import io.reactivex.functions.Function

/**
 * Stores the camera, publishes its name and builds the settings items
 */
class InitSettingsMapper<T : Any, R : Any>(val model: CameraSettingsViewModel) : Function<T, R> {

    override fun apply(t: T): R {
        val (role, cameraDevice, members) =
            t as Triple<SettingsRoleCode, DeviceEntity.CameraWithDevices, List<DomainEntity.Member>>
        // The camera must be stored first, because the next line reads its display name back from
        // the model.
        model.camera = cameraDevice.camera
        model.cameraNameReadyEvent.value = model.camera.displayName
        return model.initSettings(role, cameraDevice, members) as R
    }

}
