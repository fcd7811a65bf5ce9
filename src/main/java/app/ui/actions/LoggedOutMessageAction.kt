/*
 * Shows a logged-out message in an OK dialog on the activity held by the logout handler.
 * Confirming the dialog clears shared preferences and opens the login screen.
 */
package app.ui.actions

import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class LoggedOutMessageAction(
    val activity: BaseActivity<*>
) : (String) -> Unit {

    override fun invoke(message: String) {
        // logoutHandler must be non-null here or the !! throws. If the weak reference has already
        // been cleared, the call ends without showing anything.
        val handler = activity.logoutHandler!!
        val act = handler.activityRef.get() ?: return

        act.safeShowAlert("TASK_LOGGED_OUT_ALERT") {
            DialogUtils.getOkDialog(AlertInfo(message = message)) {
                activity.preferenceManager.clearSharedPreference()
                act.openLoginActivity()
            }.show(act.supportFragmentManager, BaseDialog.TAG)
        }
    }

}
