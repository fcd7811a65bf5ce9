/*
 * Acts on the QR scan screen by branch: 0 starts the scanner's camera preview again, and 1 opens
 * the support screen.
 */
package app.camera.provision

import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity

class QrCodeScanSupportAction(
  val branch: Int,
  val activity: QrCodeScanActivity
) : Function0<Unit>  {
  override operator fun invoke(): Unit {
    when (this.branch) {
      0 -> this.activity.codeScanner.startPreview()
      1 -> this.activity.toSupportScreen()
      else -> throw NullPointerException()
    }
    return Unit
  }
}
