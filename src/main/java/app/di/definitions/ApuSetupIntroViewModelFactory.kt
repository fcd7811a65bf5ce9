/*
 * Creates ApuSetupIntroViewModel for Koin from ListDeviceUseCase and SharedPreferenceManager, both
 * resolved from the calling scope.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ui.apu_setup.intro.ApuSetupIntroViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApuSetupIntroViewModelFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val listDeviceUseCase: ListDeviceUseCase = scope.get()
        val preferenceManager = scope.get<SharedPreferenceManager>()
        // Unlike the sensitivity factories, this passes the whole preference manager rather than a
        // token read from it.
        return ApuSetupIntroViewModel(listDeviceUseCase, preferenceManager)
    }
}
