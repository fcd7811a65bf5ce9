/*
 * Handles an error from the verify-email-change request. It logs the error under the
 * account-settings tag with API failure details, then posts a failure result to the verification
 * event.
 */
package app.email_change.handlers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel
import io.reactivex.functions.Consumer

class VerificationErrorConsumer<T>(
        private val viewModel: ChangeEmailVerificationViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        // Each item must be a Throwable.
        val throwable = t as Throwable
        viewModel.logger.e("account-settings", Message.failed("Verified email change"), getApiFailureDetails(throwable))
        viewModel.verificationEvent.postValue(ResultWrapper.failure(throwable))
    }
}
