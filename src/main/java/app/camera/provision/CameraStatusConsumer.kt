/*
 * Handles a camera status response as an RxJava Consumer. A response with an error is posted to
 * the view model's provision event. Otherwise the provisioned list is checked against the serial.
 */
package app.camera.provision

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanViewModel
import io.reactivex.functions.Consumer

internal class CameraStatusConsumer(
    private val viewModel: QrCodeScanViewModel,
    private val serialNumber: String
) : Consumer<DomainEntity.CameraStatus> {

    override fun accept(response: DomainEntity.CameraStatus) {
        if (response.error != null) {
            // The error carries the pair (false, serial). A null description becomes an empty
            // message through orEmpty.
            viewModel.onCameraProvisionedEvent.value =
                ResultWrapper.error(response.errorDescription.orEmpty(), Pair(false, serialNumber))
        } else {
            viewModel.isCameraProvisioned(serialNumber, response.camerasProvisioned)
        }
    }
}
