/*
 * Callback that opens the log-in screen with the stored email, or with an empty string when the
 * email is null.
 */
package app.signup

import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment

class ShowLogInAction(

    val fragment: SignUpFragment,
    val email: String?

) : () -> Unit {

    override fun invoke() = fragment.showLogInFragment(
        email.orEmpty()
    )
}
