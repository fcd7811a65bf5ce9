/*
 * Routes the result of submitting the password for an email change. Success opens the verification
 * screen with the returned string. Error codes and failures decide which dialog the password
 * screen shows.
 */
package app.emailpassword.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordActivity
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationActivity

class EmailResultObserver<T>(
        private val activity: ConfirmPasswordActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        val result = t as ResultWrapper<String>
        activity.parseResultWithProgress(
                it = result,
                success = { ChangeEmailVerificationActivity.launch(activity, it.orEmpty()) },
                errorIntMessage = { messageCode -> when (messageCode) {
                    // Only the email-exists code gets its own dialog; every other error code, like
                    // a failure, is shown as an invalid password.
                    ResponseCode.EMAIL_EXISTS.code -> activity.showEmailAlreadyRegisteredDialog()
                    else -> activity.showInvalidPasswordDialog()
                }},
                failure = { activity.showInvalidPasswordDialog() }
        )
    }
}
