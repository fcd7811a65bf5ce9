/*
 * Shows an OK dialog whose message is the monitor-offline title string, on every change and
 * ignoring the value; the dialog is shown under the base dialog tag.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

/**
 * Offline dialog observer
 */
class OfflineDialogObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        DialogUtils.getOkDialog(AlertInfo(message = activity.getString(R.string.alert_monitor_is_offline_title)))
            .show(activity.supportFragmentManager, BaseDialog.TAG)
    }

}
