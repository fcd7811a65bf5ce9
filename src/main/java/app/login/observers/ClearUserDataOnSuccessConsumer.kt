/*
 * Rx success handler that clears the view model's internal user data whatever the response
 * contains; the message itself is never read.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.ResponseMessage
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Consumer

class ClearUserDataOnSuccessConsumer(private val viewModel: MainLoginViewModel) : Consumer<ResponseMessage> {

    override fun accept(message: ResponseMessage) = viewModel.clearInternalUserData()
}
