/*
 * Turns a sign-up response into a ResultWrapper on the view model's sign-up LiveData, and carries
 * the submitted email and password in both the success and the error case.
 */
package app.signup

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel
import io.reactivex.functions.Consumer

class SignUpResponseConsumer(

    val viewModel: SignUpViewModel,
    private val email: String,
    private val password: String

) : Consumer<DomainEntity.SignUpResponse> {

    /**
     * postValue hands the result to the main thread, so this consumer can run on any scheduler.
     */
    override fun accept(it: DomainEntity.SignUpResponse) {
        // Any code other than SUCCESS becomes an error whose message is the code written as a
        // string, and SignUpResultObserver parses it back with toInt.
        when (it.messageCode) {
            ResponseCode.SUCCESS.code -> viewModel.signUpLiveData.postValue(
                ResultWrapper.success(UserCredential(email, password))
            )
            else -> viewModel.signUpLiveData.postValue(
                ResultWrapper.error(it.messageCode.toString(), UserCredential(email, password))
            )
        }
    }
}
