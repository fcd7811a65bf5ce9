/*
 * Opens the login screen with false as the second argument, then calls finishAffinity so this
 * activity and those below it with the same affinity close.
 */
package app.ui.changepassword.wiring

import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity

/** Redirect to the login screen */
class LoginRedirectLambda(private val activity: ChangePasswordActivity) : () -> Unit {

    override fun invoke() {
        MainLoginActivity.launch(activity, false)
        activity.finishAffinity()
    }
}
