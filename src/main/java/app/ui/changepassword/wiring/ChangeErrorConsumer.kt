/*
 * Turns an Rx error into a failure result on the view model's password-changed event, which the
 * activity observes.
 */
package app.ui.changepassword.wiring

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel
import io.reactivex.functions.Consumer

/** Change Password Error Consumer */
class ChangeErrorConsumer(private val viewModel: ChangePasswordViewModel) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // postValue hands the value to the main thread, so this may be called from a background
        // scheduler.
        viewModel.getOnPasswordChangedEvent().postValue(ResultWrapper.failure(it))
    }
}
