/*
 * Deferred local logout: clears shared preferences, sets the auto-login event to false, clears
 * crash-report info, then returns an already completed Completable.
 */
package app.login.observers

import com.dratano.babymonitor.log.clearCrashlyticsInfo
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.Completable
import java.util.concurrent.Callable

class LogoutCallable(private val viewModel: MainLoginViewModel) : Callable<Completable> {

    override fun call(): Completable {
        viewModel.sharedPreferences.clearSharedPreference()
        viewModel.autoLoginEvent.value = false
        clearCrashlyticsInfo()
        return Completable.complete()
    }
}
