/*
 * Shows a non-cancelable-or-not OK alert built from the latest-version message string each time
 * the observed Unit event is delivered.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class LatestVersionObserver(private val activity: CameraSettingsActivity) : Observer<Unit> {

    override fun onChanged(unit: Unit) = activity.run {
        val message = AlertInfo(message = getString(R.string.alert_monitor_on_the_latest_version_message))
        // The false flag is passed straight to the dialog builder; the dialog is shown through the
        // activity's fragment manager under the base dialog tag.
        DialogUtils.getOkDialog(message, false)
                .show(supportFragmentManager, BaseDialog.TAG)
    }
}
