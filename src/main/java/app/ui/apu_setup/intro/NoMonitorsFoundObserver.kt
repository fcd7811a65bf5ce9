/*
 * Tells the user that no monitors were found for the setup through an OK dialog; tapping OK runs
 * FinishActivityAction, which closes the intro activity.
 */
package app.ui.apu_setup.intro

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.apu_setup.intro.ApuSetupIntroActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.utils.DialogUtils

class NoMonitorsFoundObserver(val activity: ApuSetupIntroActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {

        AlertInfo(
            title = activity.getString(R.string.alert_no_monitors_found_title),
            message = activity.getString(R.string.alert_no_monitors_for_apu_message)
        ).let {
            // Passing this lets FinishActivityAction reach the activity through the public
            // activity property.
            DialogUtils.getOkDialog(it, onTap = FinishActivityAction(this))
        }.show(activity.supportFragmentManager, ApuSetupIntroActivity.TAG)
    }
}
