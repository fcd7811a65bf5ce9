/*
 * Moves on from the QR scan screen by branch: 0 goes to the next setup screen, and 1 goes to the
 * dashboard.
 */
package app.camera.provision

import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity

class QrCodeScanNavigation(
  val branch: Int,
  val activity: QrCodeScanActivity
) : Function0<Unit>  {
  override operator fun invoke(): Unit {
    when (this.branch) {
      0 -> this.activity.toNextScreen()
      1 -> this.activity.toDashboard()
      else -> throw NullPointerException()
    }
    return Unit
  }
}
