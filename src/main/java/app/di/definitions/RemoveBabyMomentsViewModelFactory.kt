/*
 * Koin factory for the remove-moments view model: it reads the device token from the shared
 * preference manager when the model is built, resolves both use cases from the scope, and ignores
 * any definition parameters passed in.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoveBabyMomentsViewModelFactory: (Scope, DefinitionParameters) -> RemoveBabyMomentsViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): RemoveBabyMomentsViewModel {
        val sharedPreference = scope.get<SharedPreferenceManager>()
        return RemoveBabyMomentsViewModel(
            deviceToken = sharedPreference.deviceToken,
            babyMomentsUseCase = scope.get(),
            userUseCase = scope.get()
        )
    }

}
