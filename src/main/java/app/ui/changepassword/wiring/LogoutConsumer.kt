/*
 * Reacts to a logout response by checking its code against ResponseCode.SUCCESS and choosing
 * between a real logout and an error result.
 */
package app.ui.changepassword.wiring

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity.ResponseMessage
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel
import io.reactivex.functions.Consumer

/** Change Password Actual Logout Consumer */
class LogoutConsumer(
    private val viewModel: ChangePasswordViewModel,
    private val email: String,
    private val password: String
) : Consumer<ResponseMessage> {

    override fun accept(logOutMessage: ResponseMessage) {
        // On a match, logOutUser runs with the stored email and password, and its result joins
        // viewModel.disposable so it is released with the view model; any other code posts an
        // error carrying the response message.
        if (logOutMessage.messageCode == ResponseCode.SUCCESS.code) viewModel.disposable.add(
            viewModel.logOutUser(
                email, password
            )
        ) else viewModel.getOnPasswordChangedEvent().postValue(
            ResultWrapper.error(logOutMessage.message, Unit)
        )
    }
}
