/*
 * Maps each response message to a deferred Single that clears shared preferences and re-emits the
 * message. It exposes its view model so ClearPreferencesCallable can reach the preferences through
 * it.
 */
package app.email_change.handlers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class DeferMessageFunction(
        val viewModel: ChangeEmailVerificationViewModel
) : Function<DomainEntity.ResponseMessage, Single<DomainEntity.ResponseMessage>> {

    override fun apply(t: DomainEntity.ResponseMessage): Single<DomainEntity.ResponseMessage> {
        return Single.defer(ClearPreferencesCallable(this, t))
    }
}
