/*
 * Rx error handler that ignores the throwable and clears the view model's internal user data.
 */
package app.login.observers

import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Consumer

class ClearUserDataOnErrorConsumer(private val viewModel: MainLoginViewModel) : Consumer<Throwable> {

    override fun accept(error: Throwable) = viewModel.clearInternalUserData()
}
