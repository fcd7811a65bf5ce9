/*
 * Turns an Rx error from sign-up into a failure result posted to the sign-up view model's live
 * data, where observers pick it up.
 */
package app.signup

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel

import io.reactivex.functions.Consumer

class SignUpFailureConsumer(private val viewModel: SignUpViewModel) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        viewModel.signUpLiveData.postValue(ResultWrapper.failure(t))
    }
}
