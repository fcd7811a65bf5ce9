/*
 * Creates TekDevicesUseCase from its repository plus the two executor dependencies, each resolved
 * from the Koin scope by its constructor parameter type.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.TekDevicesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TekDevicesUseCaseFactory: (Scope, DefinitionParameters) -> TekDevicesUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): TekDevicesUseCase {
        return TekDevicesUseCase(
            tekDeviceRepository = scope.get(),
            threadExecutor = scope.get(),
            postExecutionThread = scope.get()
        )
    }
}
