/*
 * Opens the verification screen with the email of each emitted credential, passing no second
 * argument, unlike the sign-up variant.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.login.verification.SignUpVerificationFragment

class VerificationObserver(private val activity: MainLoginActivity): Observer<UserCredential> {
    override fun onChanged(t: UserCredential) =
        activity.showFragment(SignUpVerificationFragment.newInstance(t.email))

}
