/*
 * Clears the view model's shared preferences and then re-emits the same response unchanged, for
 * use inside a flatMap step.
 */
package app.ui.changepassword.wiring

import com.dratano.babymonitor.domain.model.DomainEntity.ResponseMessage
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

/** Change Password Logout Function: clears shared preferences, then passes the response on */
class LogoutFunction(private val viewModel: ChangePasswordViewModel) :
    Function<ResponseMessage, Single<ResponseMessage>> {

    override fun apply(success: ResponseMessage): Single<ResponseMessage> {
        // defer delays the clearing until subscription, so building the Single has no side effect,
        // and each new subscription clears the preferences again.
        return Single.defer {
            viewModel.sharedPreferences.clearSharedPreference()
            Single.just(success)
        }
    }
}
