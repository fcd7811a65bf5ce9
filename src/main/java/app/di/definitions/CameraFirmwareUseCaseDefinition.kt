/*
 * Assembles a CameraFirmwareUseCase from four dependencies resolved from the scope: the firmware
 * repository, the token repository, and the worker and post-execution threads. Each scope.get call
 * throws if Koin finds no matching definition, so all four types must be registered in the loaded
 * modules.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.CameraFirmwareRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.usecase.CameraFirmwareUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraFirmwareUseCaseDefinition : Function2<Scope, DefinitionParameters, CameraFirmwareUseCase> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): CameraFirmwareUseCase {
        // The lookup uses the domain interface type, so a definition must be bound to
        // CameraFirmwareRepository itself. Registering the implementation only under its concrete
        // type would make this call throw.
        val cameraFirmwareRepository = scope.get<CameraFirmwareRepository>()
        val tokenRepository = scope.get<TokenRepository>()
        val threadExecutor = scope.get<ThreadExecutor>()
        val postExecutionThread = scope.get<PostExecutionThread>()
        return CameraFirmwareUseCase(
            cameraFirmwareRepository,
            tokenRepository,
            threadExecutor,
            postExecutionThread
        )
    }
}
