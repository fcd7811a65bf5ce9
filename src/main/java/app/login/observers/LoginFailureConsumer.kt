/*
 * Handles a failed login stream: it sets the login log type, logs the error, then publishes a
 * failure result carrying the throwable to the sign-in event.
 */
package app.login.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.enums.LoginType
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Consumer

class LoginFailureConsumer(private val viewModel: MainLoginViewModel): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.loginLog.setType(LoginType.AFTER_PASSWORD_RESET)
        viewModel.logApiError(t)
        viewModel.signInResultEvent.value = ResultWrapper.failure(t)
    }

}
