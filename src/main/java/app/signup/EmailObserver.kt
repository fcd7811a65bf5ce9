/*
 * Opens the log-in screen through the sign-up fragment, passing along each email string it
 * observes.
 */
package app.signup

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment

class EmailObserver(
    val fragment: SignUpFragment
) : Observer<String> {
    override fun onChanged(
        email: String
    ) = fragment.showLogInFragment(email)
}
