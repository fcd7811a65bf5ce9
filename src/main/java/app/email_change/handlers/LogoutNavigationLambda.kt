/*
 * When invoked, starts the login screen, then finishes this activity and those below it with the
 * same affinity, so back navigation cannot return to them.
 */
package app.email_change.handlers

import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationActivity

class LogoutNavigationLambda(
        private val activity: ChangeEmailVerificationActivity
) : () -> Unit {

    override fun invoke() {
        with(activity) {
            MainLoginActivity.launch(this, false)
            finishAffinity()
        }
    }
}
