/*
 * Handles the reply to a manual firmware update for one camera. A success code passes the status
 * and that camera's token to the view model's firmware monitor; any other code posts a failure to
 * the loading event.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel
import io.reactivex.functions.Consumer

class FirmwareUpdateConsumer(
        private val viewModel: CameraSettingsViewModel,
        private val camera: DeviceEntity.DeviceCamera
) : Consumer<DomainEntity.ManualFwUpdateStatus> {

    override fun accept(status: DomainEntity.ManualFwUpdateStatus) {
        // Only an exact success code counts; every other code becomes a failure with a
        // message-less IllegalStateException.
        if (status.messageCode == ResponseCode.SUCCESS.code)
            viewModel.firmwareMonitor.checkFirmwareVersion(camera.tekToken, status)
        else
            viewModel.loadingEvent.value = ResultWrapper.failure(IllegalStateException())
    }
}
