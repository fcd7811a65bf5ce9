/*
 * Reacts to every emission, whatever its value, by opening the login screen and then closing the
 * dashboard's task.
 */
package app.dashboard.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.login.MainLoginActivity

class LoginRedirectObserver(private val activity: DashboardActivity) : Observer<Unit> {
    override fun onChanged(t: Unit?) {
        MainLoginActivity.launch(activity, false)
        // finishAffinity closes this activity and those below it in the task, so pressing back
        // cannot return to the dashboard.
        activity.finishAffinity()
    }
}
