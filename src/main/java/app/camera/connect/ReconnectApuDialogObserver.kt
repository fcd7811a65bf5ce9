package app.camera.connect

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.utils.DialogUtils

/**
 * Shows the dialog asking the user to reconnect to the APU.
 */
class ReconnectApuDialogObserver(val activity: CameraConnectingActivity) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        // Each dialog button gets its own launcher, built with index 0 or 1 and this observer.
        DialogUtils.getReconnectApuDialog(
            ApuSetupStep3Launcher(0, this),
            ApuSetupStep3Launcher(1, this)
        ).show(activity.supportFragmentManager, CameraConnectingActivity.TAG)
    }
}
