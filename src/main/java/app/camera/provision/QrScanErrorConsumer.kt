package app.camera.provision

import app.di.resolver.postFailure
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanViewModel

/**
 * Rx error callback that hands any stream error, with onCameraProvisionedEvent, to
 * Utils.postFailure.
 */
class QrScanErrorConsumer(
        private val viewModel: QrCodeScanViewModel
) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        postFailure(it, "it", ResultWrapper.Companion, it, viewModel.onCameraProvisionedEvent)
    }

}
