/*
 * Maps the server's reply to a forgot-password request onto the view model's forgotPasswordEvent.
 * A SUCCESS code publishes the email as a success. The EMAIL_INVALID code publishes an error with
 * a fixed string resource. Any other code publishes the server's own message text.
 */
package forgotpassword

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordViewModel
import io.reactivex.functions.Consumer

class ForgotSuccessConsumer(
    private val model: ForgotPasswordViewModel,
    private val email: String
) :
    Consumer<DomainEntity.ResponseMessage> {
    override fun accept(message: DomainEntity.ResponseMessage) {
        when {
            // The branches are checked in order, so SUCCESS wins if both codes were ever equal.
            message.messageCode == ResponseCode.SUCCESS.code ->
                model.forgotPasswordEvent.value = ResultWrapper.success(email)
            // For an unregistered email, the app's string resource replaces the server text, and
            // the email is still attached to the error.
            message.messageCode == ResponseCode.EMAIL_INVALID.code ->
                model.forgotPasswordEvent.value = ResultWrapper.error(
                    R.string.alert_no_registrered_email_message, email
                )
            else -> model.forgotPasswordEvent.value =
                ResultWrapper.error(message.message, email)
        }
    }
}
