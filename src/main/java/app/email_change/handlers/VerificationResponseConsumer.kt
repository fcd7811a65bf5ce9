/*
 * Handles the server's reply to an email-change verification. On the success code it logs success
 * and starts the logout chain that the view model builds for the new email. On any other code it
 * logs the failure and posts an error result with the server's message.
 */
package app.email_change.handlers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel
import io.reactivex.functions.Consumer

class VerificationResponseConsumer<T>(
        private val viewModel: ChangeEmailVerificationViewModel,
        private val email: String
) : Consumer<T> {

    override fun accept(t: T) {
        val response = t as DomainEntity.VerificationResponse
        when (response.messageCode) {
                ResponseCode.SUCCESS.code -> with(viewModel) {
                    logger.i("account-settings", Message.succeeded("Verified email change"))
                    // The returned subscription is kept in the view model's disposables so it can
                    // be disposed along with the rest.
                    disposables.add(getLogoutUserDisposable(email))
                }
                else -> {
                    viewModel.logger.e("account-settings", Message.failed("Verified email change"), getFailureDetails(response))
                    viewModel.verificationEvent.postValue(ResultWrapper.error(response.message, Unit))
                }
            }
    }
}
