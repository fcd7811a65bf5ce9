/*
 * Opens the log-in screen with the emitted string as its argument whenever the observed value
 * changes.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.login.log_in.LogInFragment

/**
 * Observer to process log in action.
 */
class LogInObserver(private val activity: MainLoginActivity): Observer<String> {

    override fun onChanged(t: String) {
        activity.showFragment(LogInFragment.newInstance(t), 3)
    }

}
