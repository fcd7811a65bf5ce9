/*
 * Creates NewDeviceViewModel for Koin with one dependency, the ListDeviceUseCase resolved from the
 * scope, which the live-stream, intro and invite factories also hand to their view models.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewDeviceViewModelFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val listDeviceUseCase: ListDeviceUseCase = scope.get()
        return NewDeviceViewModel(listDeviceUseCase)
    }
}
