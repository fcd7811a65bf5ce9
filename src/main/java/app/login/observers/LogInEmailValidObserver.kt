/*
 * Forwards each observed email-validity flag directly to the log-in fragment's setEmailValid.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.log_in.LogInFragment

class LogInEmailValidObserver(private val fragment: LogInFragment) :
    Observer<Boolean> {
    override fun onChanged(isValid: Boolean) =
        fragment.setEmailValid(isValid)
}
