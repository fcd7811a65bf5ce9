/*
 * Shows the camera-add-fail dialog on the activity's fragment manager each time it is invoked. Its
 * two handlers are CameraConnectingNavigation built with indices 0 and 1 and this shower.
 */
package app.camera.connect

import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class CameraAddFailDialogShower(val activity: CameraConnectingActivity) : () -> Unit {

    override fun invoke() {
        DialogUtils.getCameraAddFailDialog(
            activity,
            CameraConnectingNavigation(0, this),
            CameraConnectingNavigation(1, this)
        ).show(activity.supportFragmentManager, BaseDialog.TAG)
    }
}
