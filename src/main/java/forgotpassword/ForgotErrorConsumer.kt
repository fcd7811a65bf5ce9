/*
 * Handles a failed forgot-password request by publishing the throwable, wrapped as a failure
 * result, to the view model's forgotPasswordEvent.
 */
package forgotpassword

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordViewModel
import io.reactivex.functions.Consumer

class ForgotErrorConsumer(private val model: ForgotPasswordViewModel) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        model.forgotPasswordEvent.value = ResultWrapper.failure(throwable)
    }
}
