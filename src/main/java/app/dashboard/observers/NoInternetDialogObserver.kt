/*
 * Each change builds a new no-internet dashboard dialog through DialogUtils and shows it with the
 * activity's support fragment manager under BaseDialog.TAG. The emitted value is ignored.
 */
package app.dashboard.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class NoInternetDialogObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(any: T) {
        DialogUtils
            .getNoInternetDashboardDialog()
            .show(activity.supportFragmentManager, BaseDialog.TAG)
    }
}
