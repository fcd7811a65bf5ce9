/*
 * Shows the camera-not-found dialog on the activity's fragment manager each time it is invoked.
 * Its two handlers are CameraConnectingHelpNavigation built with indices 0 and 1 and this shower.
 */
package app.camera.connect

import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class CameraNotFoundDialogShower(val activity: CameraConnectingActivity) : () -> Unit {

    override fun invoke() {
        DialogUtils.getCameraNotFoundDialog(
            activity,
            CameraConnectingHelpNavigation(0, this),
            CameraConnectingHelpNavigation(1, this)
        ).show(activity.supportFragmentManager, BaseDialog.TAG)
    }
}
