/*
 * Opens the camera Wi-Fi password screen for the scanned serial, then finishes the QR scan
 * activity so it leaves the back stack.
 */
package app.camera.provision

import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraWiFiPasswordActivity

internal class OpenWifiPasswordAction(
    private val activity: QrCodeScanActivity,
    private val serialNumber: String
) : () -> Unit {

    override fun invoke() {
        CameraWiFiPasswordActivity.launch(activity, serialNumber)
        activity.finish()
    }
}
