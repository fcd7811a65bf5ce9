/*
 * Switches the login activity to a fresh log-in fragment on each event, animating the navigation
 * buttons before the fragment is shown.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.login.log_in.LogInFragment

class LoginFragmentObserver(private val activity: MainLoginActivity) : Observer<Unit> {

    override fun onChanged(u: Unit?) {
        activity.animateNavigationButtons(true)
        activity.showFragment(LogInFragment.newInstance())
    }
}
