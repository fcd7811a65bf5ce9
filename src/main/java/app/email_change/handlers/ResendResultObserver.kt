/*
 * Renders a resend-code result on the verification screen. On success it shows the code-resent
 * dialog, and after the result is parsed it always clears the PIN field.
 */
package app.email_change.handlers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationActivity

class ResendResultObserver<T>(
        private val viewModel: ChangeEmailVerificationActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        val result = t as ResultWrapper<Unit>
        viewModel.parseResultWithProgress(
                it = result,
                success = { viewModel.showVerificationCodeResentDialog() }
        )
        viewModel.clearPinEdit()
    }
}
