/*
 * Action that opens the forgot-password screen prefilled with the email captured at construction.
 */
package app.login.observers

import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordFragment

class ForgotPasswordAction(private val activity: MainLoginActivity, private val email: String): () -> Unit {
    override fun invoke() = activity.showFragment(ForgotPasswordFragment.newInstance(email))
}
