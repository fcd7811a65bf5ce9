/*
 * Clears the view model's stored preferences when it is called, then returns the message it was
 * built with as a Single.
 */
package ui.user_settings.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.user_settings.UserSettingsViewModel
import io.reactivex.Single
import java.util.concurrent.Callable

class ClearPreferenceCallable(
    val observer: UserSettingsViewModel,
    val message: DomainEntity.ResponseMessage
) : Callable<Single<DomainEntity.ResponseMessage>> {
    /**
     * Clearing happens inside call rather than at construction, so preferences are wiped only when
     * something actually invokes it.
     */
    override fun call(): Single<DomainEntity.ResponseMessage> {
        observer.preferences.clearSharedPreference()
        return Single.just(message)
    }
}
