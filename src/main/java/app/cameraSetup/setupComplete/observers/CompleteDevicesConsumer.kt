/*
 * Decides from the loaded camera and devices whether Apu setup is enabled on the setup-complete
 * view model.
 */
package app.cameraSetup.setupComplete.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteViewModel
import io.reactivex.functions.Consumer

class CompleteDevicesConsumer(
    private val model: CameraSetupCompleteViewModel
): Consumer<DeviceEntity.CameraWithDevices> {

    override fun accept(cameraWithDevices: DeviceEntity.CameraWithDevices) {
        // True only when isCameraWithApu holds and the apus list is null or empty; any other case
        // disables it.
        val apusMissing = (model.isCameraWithApu() && cameraWithDevices.apus.isNullOrEmpty())
        model.setApuEnabled(apusMissing)
    }
}
