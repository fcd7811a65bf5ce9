/*
 * Shows the no-connection dialog with the failed-request message each time the observed Unit event
 * is delivered.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.utils.DialogUtils

class NoInternetDialogObserver(private val activity: CameraSettingsActivity) : Observer<Unit> {

    override fun onChanged(unit: Unit) = activity.run {
        // This dialog is shown under the settings activity's log tag, not the base dialog tag the
        // other dialog observers use.
        DialogUtils.getNoIntenetConnectionDialog(messageId = R.string.alert_failed_request_message)
                .show(supportFragmentManager, CameraSettingsActivity.LOG_TAG)
    }
}
