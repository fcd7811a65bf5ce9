/*
 * A no-argument callback that moves the QR scan activity to its dashboard.
 */
package app.camera.provision

import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity

internal class ScanToDashboardAction(private val activity: QrCodeScanActivity) : () -> Unit {

    override fun invoke() {
        activity.toDashboard()
    }
}
