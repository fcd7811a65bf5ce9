/*
 * Converts the server's reply to a resend-code request into a result on the view model's resend
 * event. The branch depends on whether the reply's message code equals the success code.
 */
package app.email_change.handlers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel
import io.reactivex.functions.Consumer

class ResendResponseConsumer<T>(
        private val viewModel: ChangeEmailVerificationViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        // Each item must be a ResponseMessage, or the cast throws.
        val response = t as DomainEntity.ResponseMessage
        // Any non-success code becomes an error result carrying the server's message text.
        when (response.messageCode) {
            ResponseCode.SUCCESS.code -> viewModel.onResendCodeEvent.value = ResultWrapper.success(Unit)
            else -> viewModel.onResendCodeEvent.value = ResultWrapper.error(
                    response.message, Unit
            )
        }
    }
}
