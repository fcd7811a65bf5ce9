/*
 * Rx error handler that ignores the throwable and asks the view model to try signing out.
 */
package app.login.observers

import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Consumer

class SignOutOnErrorConsumer(private val viewModel: MainLoginViewModel) : Consumer<Throwable> {

    override fun accept(error: Throwable) = viewModel.trySignOut()
}
