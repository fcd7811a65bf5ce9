/*
 * Clears shared preferences and then returns the given response wrapped in a Single.
 */
package app.push.handlers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.push_notifications.handlers.UserNotificationsHandler
import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * The Callable<Single> shape matches Single.defer, which would run the clearing on each
 * subscription rather than when the chain is built.
 */
class UserClearPreferencesCallable(
    val handler: UserNotificationsHandler, val response: DomainEntity.ResponseMessage) : Callable<Single<DomainEntity.ResponseMessage>> {
    override fun call(): Single<DomainEntity.ResponseMessage> {
        // Clears preferences each time call runs, before the unchanged response is emitted.
        handler.sharedPreferences.clearSharedPreference()
        return Single.just(response)
    }
}
