/*
 * Clears stored shared preferences, then emits the given response message unchanged as a
 * single-value stream.
 */
package app.email_change.handlers

import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.Single
import java.util.concurrent.Callable

class ClearPreferencesCallable(
        private val parent: DeferMessageFunction,
        private val message: DomainEntity.ResponseMessage
) : Callable<Single<DomainEntity.ResponseMessage>> {

    override fun call(): Single<DomainEntity.ResponseMessage> {
        // This runs only when the stream is subscribed, because DeferMessageFunction wraps this
        // callable in Single.defer.
        parent.viewModel.sharedPreferences.clearSharedPreference()
        return Single.just(message)
    }
}
