/*
 * Observer that, on each event, opens the camera connecting screen with the scan activity's
 * product number, then finishes the scan activity.
 */
package app.cameraSetup.scanQr.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.scan_qr.CameraScanQrCodeActivity

class CameraConnectingNavigator(
        private val activity: CameraScanQrCodeActivity
) : Observer<Unit> {
    override fun onChanged(it: Unit?) {
        CameraConnectingActivity.launch(activity, activity.cameraProductNo)
        activity.finish()
    }
}
