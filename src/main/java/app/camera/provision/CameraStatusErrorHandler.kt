/*
 * Handles errors from the camera status lookup. Only Room's EmptyResultSetException is acted on;
 * any other throwable is silently dropped.
 */
package app.camera.provision

import androidx.room.EmptyResultSetException
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanViewModel
import io.reactivex.functions.Consumer

internal class CameraStatusErrorHandler(
    private val viewModel: QrCodeScanViewModel,
    private val serialNumber: String,
    private val uniqueId: String
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        when (throwable) {
            is EmptyResultSetException -> {
                // The serial is stored in preferences before the network check, so it is saved in
                // both branches.
                viewModel.sharedPreferences.camSerialNo = serialNumber

                // The remote status check runs only on a non-mobile internet connection; otherwise
                // the Wi-Fi-disconnected event fires. The new subscription is tracked in the view
                // model's disposables.
                if (viewModel.networkInfo.isInternetAvailable && !viewModel.networkInfo.isMobileInternetIsUsed) {
                    viewModel.disposables.add(viewModel.checkCameraStatus(serialNumber, uniqueId))
                } else {
                    viewModel.onWifiDisconnectedEvent.call()
                }
            }
        }
    }
}
