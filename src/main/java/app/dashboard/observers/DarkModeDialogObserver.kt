/*
 * Any change shows the dark-mode feature dialog that DialogUtils builds. The dialog gets two
 * DashboardDarkModeToggle callbacks, and each of them holds this observer. The dialog is shown
 * through the activity's support fragment manager under BaseDialog.TAG.
 */
package app.dashboard.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class DarkModeDialogObserver<T>(
    val activity: DashboardActivity
) : Observer<T> {

    override fun onChanged(any: T) {
        // The two dialog callbacks differ only by their id argument (0 and 1).
        DialogUtils.getDarkModeFeatureDialog(activity, DashboardDarkModeToggle(0, this), DashboardDarkModeToggle(1, this))
            .show(activity.supportFragmentManager, BaseDialog.TAG)
    }
}
