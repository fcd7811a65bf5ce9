/*
 * Builds an AddCameraUseCase and resolves all six constructor arguments from the Koin scope by
 * their declared types. The definition parameters are ignored, so callers cannot pass values in.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.AddCameraUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AddCameraUseCaseFactory : Function2<Scope, DefinitionParameters, Any> =
    { scope: Scope, _ ->
        AddCameraUseCase(
            addCameraRepository = scope.get(),
            userRepository = scope.get(),
            tokenRepository = scope.get(),
            listDeviceUseCase = scope.get(),
            threadExecutor = scope.get(),
            postExecutionThread = scope.get()
        )
    }
