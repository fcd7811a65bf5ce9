/*
 * Turns each Wi-Fi data value into a QR code bitmap and shows it on the scan screen, after setting
 * the screen to maximum brightness.
 */
package app.cameraSetup.scanQr.observers

import androidx.lifecycle.Observer
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.model.WiFiData
import com.dratano.babymonitor.ui.camera_setup.what_you_need.scan_qr.CameraScanQrCodeActivity
import com.dratano.babymonitor.utils.QRCodeHelper

class QrCodeBitmapObserver(
        private val activity: CameraScanQrCodeActivity
) : Observer<WiFiData> {
    override fun onChanged(it: WiFiData) {
        activity.setMaxBrightness()
        // The encoded text is WiFiData.toString(), so that output's format decides what the code
        // carries; Q is ZXing's second-highest error correction level.
        QRCodeHelper.newInstance(activity)
                .setContent(it.toString())
                .setErrorCorrectionLevel(ErrorCorrectionLevel.Q)
                .generate().apply {
                    activity.binding.qrCodeImageView.makeVisible()
                    activity.binding.qrCodeImageView.setImageBitmap(this)
                }
    }

}
