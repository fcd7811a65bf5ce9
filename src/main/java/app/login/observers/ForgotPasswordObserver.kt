/*
 * Opens the forgot-password screen, passing each emitted string as the fragment's argument,
 * whenever the observed value changes.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordFragment

class ForgotPasswordObserver(private val activity: MainLoginActivity): Observer<String> {

    override fun onChanged(t: String) =
        activity.showFragment(ForgotPasswordFragment.newInstance(t))

}
