/*
 * Creates GetCameraStatusUseCase for Koin from a CameraStatusRepository, a ThreadExecutor and a
 * PostExecutionThread, all resolved from the scope and passed in that order.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.CameraStatusRepository
import com.dratano.babymonitor.domain.usecase.GetCameraStatusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetCameraStatusUseCaseFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Koin resolves each of these three by the declared type of the local, so the annotations
        // select the definitions.
        val changeCameraStatusRepository: CameraStatusRepository = scope.get()
        val threadExecutor: ThreadExecutor = scope.get()
        val postExecutionThread: PostExecutionThread = scope.get()
        return GetCameraStatusUseCase(
            changeCameraStatusRepository,
            threadExecutor,
            postExecutionThread
        )
    }
}
