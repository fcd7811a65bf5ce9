package app.camera.provision

import app.di.resolver.postFailure
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanViewModel

/**
 * Rx error callback that posts any stream error to onCameraProvisionedEvent as a failure.
 */
class QrScanErrorConsumer(
        private val viewModel: QrCodeScanViewModel
) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        postFailure(it, "it", ResultWrapper.Companion, it, viewModel.onCameraProvisionedEvent)
    }

}
