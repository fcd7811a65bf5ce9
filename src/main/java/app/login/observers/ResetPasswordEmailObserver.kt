/*
 * Shows the reset-password verification fragment for each emitted email or phone value, which
 * becomes the fragment's argument.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.login.verification.ResetPasswordVerificationFragment

class ResetPasswordEmailObserver(private val activity: MainLoginActivity) : Observer<String> {

    override fun onChanged(emailOrPhone: String) {
        activity.showFragment(ResetPasswordVerificationFragment.newInstance(emailOrPhone))
    }
}
