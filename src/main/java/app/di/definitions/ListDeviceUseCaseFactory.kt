/*
 * Builds ListDeviceUseCase from six dependencies resolved from the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ListDeviceUseCaseFactory: (Scope, DefinitionParameters) -> ListDeviceUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): ListDeviceUseCase {
        // Arguments are positional and each scope.get() infers its type from that position, so
        // reordering the constructor changes what each slot resolves.
        return ListDeviceUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
