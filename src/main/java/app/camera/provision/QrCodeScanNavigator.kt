/*
 * No-argument callback for QrCodeScanActivity whose branch code, fixed at construction, sends the
 * user to the dashboard (0) or to the support screen (1).
 */
package app.camera.provision

import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity

class QrCodeScanNavigator(private val branch: Int, private val owner: QrCodeScanActivity) :
    Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> owner.toDashboard()
            1 -> owner.toSupportScreen()
            else -> throw NullPointerException()
        }
    }
}
