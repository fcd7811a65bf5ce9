/*
 * Shows a support dialog each time it is invoked. Its message is messageRes, resolved through the
 * activity. Its two handlers are CameraConnectingSupportNavigation built with indices 0 and 1 and
 * this shower.
 */
package app.camera.connect

import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class ErrorDialogShower(
    val activity: CameraConnectingActivity,
    private val messageRes: Int
) : () -> Unit {

    override fun invoke() {
        // messageRes must be a valid string resource id, otherwise getString throws
        // Resources.NotFoundException.
        DialogUtils.getSupportDialog(
            activity,
            AlertInfo(message = activity.getString(messageRes)),
            CameraConnectingSupportNavigation(0, this),
            CameraConnectingSupportNavigation(1, this)
        ).show(activity.supportFragmentManager, BaseDialog.TAG)
    }
}
