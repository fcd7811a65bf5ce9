/*
 * Shows an OK dialog asking the user to connect to Wi-Fi whenever the disconnected event fires. It
 * is shown on the activity's fragment manager under BaseDialog.TAG.
 */
package app.camera.provision

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

internal class WifiDisconnectedObserver(
    private val activity: QrCodeScanActivity
) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        DialogUtils.getOkDialog(
            AlertInfo(message = activity.getString(R.string.alert_request_wifi_connection_message))
        ) {
            // The scanner preview restarts only from this confirm callback, after the user
            // acknowledges the dialog.
            activity.codeScanner.startPreview()
        }.show(activity.supportFragmentManager, BaseDialog.TAG)
    }
}
