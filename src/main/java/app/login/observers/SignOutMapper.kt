/*
 * Rx mapping function that turns a user into the server sign-out call.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.ResponseMessage
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import com.dratano.babymonitor.utils.getLogoutParam
import io.reactivex.Single
import io.reactivex.functions.Function

class SignOutMapper(private val viewModel: MainLoginViewModel) : Function<User, Single<ResponseMessage>> {

    /**
     * The request is built from the user's djdUserId, the device token held in shared preferences
     * and the view model's device type, and signOutUser receives a fixed string argument.
     */
    override fun apply(user: User): Single<ResponseMessage> {
        return viewModel.userUseCase
            .signOutUser("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
            .execute(getLogoutParam(user.djdUserId, viewModel.sharedPreferences.deviceToken, viewModel.deviceType))
    }
}
