/*
 * Switches the login activity to the dashboard whenever the observed event fires, ignoring the
 * Unit value.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.MainLoginActivity

class DashboardNavigator(private val activity: MainLoginActivity): Observer<Unit> {

    override fun onChanged(t: Unit?) = activity.showDashBoardActivity()
}
