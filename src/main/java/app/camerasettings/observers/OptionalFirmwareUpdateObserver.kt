/*
 * Offers an optional firmware update in a dialog; the dialog receives an action that, if run, asks
 * the view model to start the update with the same info.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

/**
 * Optional firmware update observer
 */
class OptionalFirmwareUpdateObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val updateInfo = t as FirmwareUpdateInfo
        DialogUtils.getOptionalFirmwareUpdateDialog(
            activity, StartFirmwareUpdateAction(this, updateInfo)
        ).show(activity.supportFragmentManager, BaseDialog.TAG)
    }

}
