/*
 * Routes the login screen on each auto-login state change: true opens the dashboard and false
 * shows the initial splash.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.MainLoginActivity

class AutoLoginStateObserver(private val activity: MainLoginActivity) : Observer<Boolean> {

    /**
     * A null value matches neither branch, so nothing happens.
     */
    override fun onChanged(notLoggedIn: Boolean?) {
        if (notLoggedIn == true) activity.showDashBoardActivity()
        else if (notLoggedIn == false) activity.showInitialSplash()
    }
}
