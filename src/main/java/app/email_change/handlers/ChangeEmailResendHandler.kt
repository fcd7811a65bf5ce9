/*
 * Callback for ChangeEmailVerificationActivity: branch 0 only clears the PIN field, while branch 1
 * clears it and forwards a resend click for the activity's email to the view model.
 */
package app.email_change.handlers

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationActivity

class ChangeEmailResendHandler(private val branch: Int, private val owner: ChangeEmailVerificationActivity) :
    Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> owner.clearPinEdit()
            1 -> {
                owner.clearPinEdit()
                // The app's language string resource is passed along with the email.
                owner.viewModel.onResendClick(owner.email, owner.getString(R.string.language))
            }
            else -> throw NullPointerException()
        }
    }
}
