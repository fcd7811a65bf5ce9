/*
 * Applies a button-lock flag: the sign-in button is disabled while locked, and each change is
 * reported back to the log-in view model.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.log_in.LogInFragment

class SignInButtonObserver(private val fragment: LogInFragment) :
    Observer<Boolean> {
    override fun onChanged(isButtonLock: Boolean) {
        fragment.binding.signInButton.isEnabled = !isButtonLock
        fragment.logInViewModel.onButtonLockChange(isButtonLock)
    }
}
