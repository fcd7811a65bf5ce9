/*
 * Sends the user back to login by launching MainLoginActivity as unauthorized, then finishAffinity
 * closes this activity and those below it in the task.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.login.MainLoginActivity

class LoginRedirectObserver(private val activity: BabyMonitoringMainActivity): Observer<Unit> {

    override fun onChanged(value: Unit) {
        MainLoginActivity.launch(activity, isAuthorized = false)
        activity.finishAffinity()
    }
}
