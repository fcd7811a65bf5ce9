/*
 * Sends the QR scan activity to its dashboard when invoked as a no-argument callback.
 */
package app.camera.provision

import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity

internal class ScanDashboardNavigation(
    private val activity: QrCodeScanActivity
) : () -> Unit {

    override fun invoke() {
        activity.toDashboard()
    }
}
