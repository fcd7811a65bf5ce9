/*
 * Builds the data-layer add-camera repository for Koin: the remote source is resolved from the
 * scope, while a new DataAddCameraMapper is constructed on every call.
 */
package app.di.definitions

import com.dratano.babymonitor.data.AddCameraRepositoryImpl
import com.dratano.babymonitor.data.mapper.DataAddCameraMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddCameraRepositoryFactory : (Scope, DefinitionParameters) -> AddCameraRepositoryImpl {
    override fun invoke(scope: Scope, it: DefinitionParameters): AddCameraRepositoryImpl {
        return AddCameraRepositoryImpl(
            remote = scope.get(),
            mapper = DataAddCameraMapper()
        )
    }
}
