/*
 * Converts a reset-password response into a ResultWrapper on the view model's resetPasswordEvent,
 * and keeps the email and new password so that a success can go on with them.
 */
package app.ui.login.newpassword

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.ui.login.new_password.NewPasswordViewModel
import io.reactivex.functions.Consumer

class NewPasswordResponseConsumer(

    val viewModel: NewPasswordViewModel,
    private val email: String,
    private val password: String

) : Consumer<DomainEntity.ResponseMessage> {

    override fun accept(
        it: DomainEntity.ResponseMessage
    ) {
        val credential = UserCredential(
            email = email,
            password = password
        )
        // Setting value directly must happen on the main thread; SUCCESS gives a success, and any
        // other code gives an error carrying the server message.
        viewModel.resetPasswordEvent.value = when (it.messageCode) {
            ResponseCode.SUCCESS.code -> ResultWrapper.success(credential)
            else -> ResultWrapper.error(it.message, credential)
        }
    }
}
