/*
 * Handles a successful change-password response by calling clearCrashlyticsInfo and then posting a
 * Unit success result to the view model's password-changed event.
 */
package app.ui.changepassword.wiring

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity.ResponseMessage
import com.dratano.babymonitor.log.clearCrashlyticsInfo
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel
import io.reactivex.functions.Consumer

/** Change Password Success Consumer */
class ChangeSuccessConsumer(private val viewModel: ChangePasswordViewModel) :
    Consumer<ResponseMessage> {

    override fun accept(success: ResponseMessage) {
        // The response itself is not read, so reaching this consumer counts as success.
        clearCrashlyticsInfo()
        viewModel.getOnPasswordChangedEvent().postValue(ResultWrapper.success(Unit))
    }
}
