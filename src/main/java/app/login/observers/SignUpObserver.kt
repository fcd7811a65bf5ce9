/*
 * On each sign-up event, animates the navigation buttons and opens the sign-up screen with no
 * argument.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment

class SignUpObserver(private val activity: MainLoginActivity): Observer<Unit> {

    override fun onChanged(t: Unit) {
        activity.animateNavigationButtons(true)
        activity.showFragment(SignUpFragment.newInstance())
    }

}
