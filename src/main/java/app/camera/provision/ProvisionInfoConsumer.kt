/*
 * Writes each CameraProvisionInfo emitted by an RxJava stream into the view model's
 * onCameraProvisionWithRole value, replacing any earlier value.
 */
package app.camera.provision

import com.dratano.babymonitor.model.CameraProvisionInfo
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanViewModel
import io.reactivex.functions.Consumer

internal class ProvisionInfoConsumer(
    private val viewModel: QrCodeScanViewModel
) : Consumer<CameraProvisionInfo> {

    override fun accept(t: CameraProvisionInfo) {
        viewModel.onCameraProvisionWithRole.value = t
    }
}
