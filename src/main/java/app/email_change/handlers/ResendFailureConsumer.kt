/*
 * Turns an error from the resend-code stream into a failure result on the view model's resend
 * event.
 */
package app.email_change.handlers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel
import io.reactivex.functions.Consumer

class ResendFailureConsumer<T>(
        private val viewModel: ChangeEmailVerificationViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        // Each item must be a Throwable, or the cast throws.
        val throwable = t as Throwable
        viewModel.onResendCodeEvent.value = ResultWrapper.failure(throwable)
    }
}
