/*
 * Asks the user to confirm camera removal in a dialog; confirming calls the activity's view model
 * to start the removal.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class RemoveCameraDialogObserver(private val activity: CameraSettingsActivity): Observer<String> {

    override fun onChanged(productSerialNo: String) {
        activity.apply {
            // The emitted serial is unused; the click callback reaches viewModel through the
            // activity receiver when clicked.
            DialogUtils.getRemoveCameraDialog(activity) { viewModel.onRemoveCameraClick() }
                    .show(supportFragmentManager, BaseDialog.TAG)
        }
    }
}
