/*
 * Shows whether the log-in form data is valid by setting the sign-in button's background through
 * setValidBackground.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setValidBackground
import com.dratano.babymonitor.ui.login.log_in.LogInFragment

class LogInValidDataObserver(private val fragment: LogInFragment) :
    Observer<Boolean> {
    override fun onChanged(isValidData: Boolean) =
        fragment.binding.signInButton.setValidBackground(isValidData)
}
