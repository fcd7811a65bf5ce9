package app.camera.connect

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel

class CameraConnectWifiUpdateFailureFunction(
    private val model: CameraConnectViewModel
): (Throwable) -> Unit {

    /**
     * Posts any Throwable from the camera Wi-Fi update as a failure on the view model's Wi-Fi
     * updated event.
     */
    override fun invoke(e: Throwable) { model.cameraWiFiUpdatedEvent.value = ResultWrapper.failure(e)
    }
}
