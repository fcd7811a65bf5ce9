/*
 * Creates the camera settings use case from its repository, the token repository and the two
 * execution-thread abstractions, all resolved from the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.CameraSettingsRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraSettingsUseCaseFactory : (Scope, DefinitionParameters) -> CameraSettingsUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): CameraSettingsUseCase {
        val cameraSettingsRepository = scope.get<CameraSettingsRepository>()
        val tokenRepository = scope.get<TokenRepository>()
        // The four dependencies are resolved in the same order the constructor takes them, so each
        // positional argument below lines up with the variable fetched for it.
        val threadExecutor = scope.get<ThreadExecutor>()
        val postExecutionThread = scope.get<PostExecutionThread>()
        return CameraSettingsUseCase(
            cameraSettingsRepository,
            tokenRepository,
            threadExecutor,
            postExecutionThread
        )
    }
}
