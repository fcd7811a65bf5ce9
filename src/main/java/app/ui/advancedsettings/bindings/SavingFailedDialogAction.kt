/*
 * Shows an OK dialog with the saving-failed message on the advanced settings screen, tagged with
 * AdvancedSettingsActivity.TAG. ResultProgressObserver builds a new instance for both its error
 * and failure callbacks.
 */
package app.ui.advancedsettings.bindings

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.utils.DialogUtils

class SavingFailedDialogAction(
    val activity: AdvancedSettingsActivity
) : () -> Unit {

    override fun invoke() {
        DialogUtils.getOkDialog(
            AlertInfo(
                message = activity.getString(R.string.advanced_settings_alert_saving_failed)
            )
        ).show(activity.supportFragmentManager, AdvancedSettingsActivity.TAG)
    }

}
