/*
 * Renders the verification result on screen. Success shows the email-changed dialog and an error
 * result shows the invalid-code dialog; afterwards the keyboard is hidden from the OTP field.
 */
package app.email_change.handlers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationActivity

class VerificationResultObserver<T>(
        private val viewModel: ChangeEmailVerificationActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        val result = t as ResultWrapper<Unit>
        viewModel.parseResultWithProgress(
                it = result,
                success = { viewModel.showEmailChangedDialog() },
                error = { viewModel.showValidationCodeErrorDialog() }
        )
        // This runs for every result, not only for errors.
        viewModel.hideKeyboard(viewModel.binding.otpView)
    }
}
