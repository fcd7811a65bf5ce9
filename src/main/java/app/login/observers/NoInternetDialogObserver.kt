/*
 * Shows the no-internet dialog on the activity's fragment manager each time the event fires,
 * tagged with the activity's class name.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.utils.DialogUtils

class NoInternetDialogObserver(private val activity: MainLoginActivity) : Observer<Unit> {

    override fun onChanged(u: Unit) {
        DialogUtils.getNoIntenetConnectionDialog().show(activity.supportFragmentManager, MainLoginActivity.className)
    }
}
