/*
 * Publishes an error from the reset-password stream as a failure ResultWrapper on the view model's
 * resetPasswordEvent.
 */
package app.ui.login.newpassword

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.login.new_password.NewPasswordViewModel
import io.reactivex.functions.Consumer

class NewPasswordErrorConsumer(
    val viewModel: NewPasswordViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Setting value directly requires this to run on the main thread.
        viewModel.resetPasswordEvent.value = ResultWrapper.failure(it)
    }
}
