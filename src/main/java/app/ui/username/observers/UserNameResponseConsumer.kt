/*
 * RxJava response handler for the name change. It turns the returned response message into a
 * ResultWrapper and sets it on the view model's onChangeNameEvent.
 */
package app.ui.username.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameViewModel
import io.reactivex.functions.Consumer

class UserNameResponseConsumer(val viewModel: UserNameViewModel) :
    Consumer<DomainEntity.ResponseMessage> {
    override fun accept(message: DomainEntity.ResponseMessage) {
        // Only a messageCode equal to ResponseCode.SUCCESS.code counts as success. Any other code
        // becomes an error that carries both the message text and the whole response.
        if (message.messageCode == ResponseCode.SUCCESS.code) {
            viewModel.onChangeNameEvent.value = ResultWrapper.success(message)
        } else {
            viewModel.onChangeNameEvent.value = ResultWrapper.error(message.message, message)
        }
    }
}
