/*
 * Creates LiveStreamPageViewModel for Koin with a single dependency, the ListDeviceUseCase from
 * the scope; resolution fails if Koin has no definition for that type.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LiveStreamPageViewModelFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val listDeviceUseCase: ListDeviceUseCase = scope.get()
        return LiveStreamPageViewModel(listDeviceUseCase)
    }
}
