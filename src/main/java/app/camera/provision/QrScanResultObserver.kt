/*
 * Turns the QR scan result into navigation. The boolean in the pair decides between the next
 * screen and the already-provisioned dialog. The second callback is the no-op EmptyResultIgnorer.
 */
package app.camera.provision

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.logger.model.details.camera.CameraSerialNumber
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity

internal class QrScanResultObserver(private val activity: QrCodeScanActivity) :
    Observer<ResultWrapper<Pair<Boolean, String>>> {

    override fun onChanged(wrapper: ResultWrapper<Pair<Boolean, String>>) {
        activity.parseResultWithProgress(
            wrapper,
            { pair ->
                val needToSelectUnit = pair?.first
                // A null pair or a null flag matches neither branch, so nothing happens. Reaching
                // the false branch implies the pair is non-null, so the !! below cannot throw.
                if (needToSelectUnit == true) {
                    activity.toNextScreen()
                } else if (needToSelectUnit == false) {
                    activity.logger.i(
                        "camera-setup",
                        "User tried to setup already provisioned camera",
                        CameraSerialNumber(pair!!.second)
                    )
                    activity.showCameraProvisionDialog()
                }
            },
            EmptyResultIgnorer
        )
    }
}
