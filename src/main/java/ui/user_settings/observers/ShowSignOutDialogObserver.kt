/*
 * Shows the sign-out dialog on every emission, wiring the dialog's callback to SignOutAction.
 */
package ui.user_settings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity
import com.dratano.babymonitor.utils.DialogUtils

class ShowSignOutDialogObserver(val activity: UserSettingsActivity) : Observer<Unit> {
    override fun onChanged(result: Unit?) {
        // The dialog receives SignOutAction built with this observer, and reaches the view model
        // through this observer's activity.
        DialogUtils
            .getSignOutDialog(activity, SignOutAction(this))
            .show(activity.supportFragmentManager, BaseDialog.TAG)
    }
}
