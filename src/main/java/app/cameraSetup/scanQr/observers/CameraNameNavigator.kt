/*
 * Observer that, on each event, launches the camera name screen and finishes the scan activity,
 * which removes it from the back stack.
 */
package app.cameraSetup.scanQr.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.scan_qr.CameraScanQrCodeActivity

class CameraNameNavigator(
        private val activity: CameraScanQrCodeActivity
) : Observer<Unit> {
    override fun onChanged(it: Unit?) {
        activity.launchActivity<CameraNameActivity>()
        activity.finish()
    }

}
