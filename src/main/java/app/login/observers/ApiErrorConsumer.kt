/*
 * Handles an API error in an Rx chain by logging it through the view model, then trying to sign
 * out if auto-login is running.
 */
package app.login.observers

import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Consumer

class ApiErrorConsumer(private val viewModel: MainLoginViewModel) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel.logApiError(error)
        if (viewModel.loginLog.isAutoLogin) viewModel.trySignOut()
    }
}
