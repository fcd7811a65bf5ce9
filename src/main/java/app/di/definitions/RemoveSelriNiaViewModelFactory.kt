package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveSelriNiaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoveSelriNiaViewModelFactory: (Scope, DefinitionParameters) -> RemoveSelriNiaViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): RemoveSelriNiaViewModel {
        // The token is taken from the preference manager when the factory runs and is passed as a
        // plain constructor value.
        val sharedPreference = scope.get<SharedPreferenceManager>()
        return RemoveSelriNiaViewModel(
            deviceToken = sharedPreference.deviceToken,
            selriNiaUseCase = scope.get(),
            userUseCase = scope.get()
        )
    }

}
