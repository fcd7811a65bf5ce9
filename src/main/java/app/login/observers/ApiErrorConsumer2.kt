package app.login.observers

import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Consumer

class ApiErrorConsumer2(private val viewModel: MainLoginViewModel): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The error is always logged first, before any sign-out attempt.
        viewModel.logApiError(t)
        // On auto login, try to sign the user out.
        if (viewModel.loginLog.isAutoLogin) viewModel.trySignOut()
    }

}
