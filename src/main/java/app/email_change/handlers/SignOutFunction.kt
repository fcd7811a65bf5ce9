/*
 * Once a user is loaded, signs that user out through the view model's user use case and returns
 * the server's response message as a Single.
 */
package app.email_change.handlers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel
import com.dratano.babymonitor.utils.getLogoutParam
import io.reactivex.Single
import io.reactivex.functions.Function

class SignOutFunction(
        private val viewModel: ChangeEmailVerificationViewModel,
        private val email: String
) : Function<DomainEntity.User, Single<DomainEntity.ResponseMessage>> {

    override fun apply(t: DomainEntity.User): Single<DomainEntity.ResponseMessage> {
        // The logout parameters combine the user's id, the device token stored in shared
        // preferences and the email passed at construction.
        return viewModel.userUseCase
                .signOutUser("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                .execute(getLogoutParam(t.djdUserId, viewModel.sharedPreferences.deviceToken, email))
    }
}
