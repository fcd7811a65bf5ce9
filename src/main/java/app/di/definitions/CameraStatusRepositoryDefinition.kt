/*
 * Builds a CameraStatusRepositoryImpl that pairs the remote camera-status source, resolved from
 * the scope, with its own mapper.
 */
package app.di.definitions

import com.dratano.babymonitor.data.CameraStatusRepositoryImpl
import com.dratano.babymonitor.data.mapper.CameraStatusMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraStatusRepositoryDefinition : Function2<Scope, DefinitionParameters, CameraStatusRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraStatusRepositoryImpl {
        val cameraStatus = scope.get<RemoteRepository.CameraStatus>()
        // The mapper is constructed directly rather than taken from the scope, so each invocation
        // gets a fresh mapper instance.
        val mapper = CameraStatusMapper()

        return CameraStatusRepositoryImpl(cameraStatus, mapper)
    }
}
