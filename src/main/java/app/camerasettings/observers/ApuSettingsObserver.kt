/*
 * Takes the camera-and-APU pair from an APU click and opens APU settings for that camera and the
 * APU's serial number.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsActivity
import com.dratano.babymonitor.ui.apu_settings.models.CameraShortInfo
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity

/**
 * Apu settings observer
 */
class ApuSettingsObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // The value must be a Pair in this order; a value of any other type makes the cast throw.
        val (cameraData, apuDevice) = t as Pair<CameraShortInfo, DeviceEntity.DeviceApu>
        val apuSerialNumber = apuDevice.productSerialNo
        ApuSettingsActivity.launch(activity, cameraData, apuSerialNumber)
    }

}
