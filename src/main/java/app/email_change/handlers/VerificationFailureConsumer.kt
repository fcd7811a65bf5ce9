/*
 * Posts any stream error as a failure result on the view model's verification event. Unlike
 * VerificationErrorConsumer, it does not log anything.
 */
package app.email_change.handlers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel
import io.reactivex.functions.Consumer

class VerificationFailureConsumer<T>(
        private val viewModel: ChangeEmailVerificationViewModel
) : Consumer<T> {

    override fun accept(t1: T) {
        val throwable = t1 as Throwable
        viewModel.verificationEvent.postValue(ResultWrapper.failure(throwable))
    }
}
