/*
 * Opens the verification screen for the emitted user's email, passing true as the second argument;
 * the emitted user must not be null.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.login.verification.SignUpVerificationFragment

class SignUpVerificationObserver(private val activity: MainLoginActivity): Observer<User> {

    override fun onChanged(t: User?) {
        activity.showFragment(SignUpVerificationFragment.newInstance(t!!.email, true))
    }

}
