/*
 * Creates ApuSettingsViewModel for Koin with one dependency, the ApuUseCase resolved from the
 * scope; Koin fails the resolution if no ApuUseCase definition is registered.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.apu.ApuUseCase
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApuSettingsViewModelFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val useCase: ApuUseCase = scope.get()
        return ApuSettingsViewModel(useCase)
    }
}
