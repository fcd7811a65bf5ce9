/*
 * Creates LocalCameraSettingsRepository for Koin over the database object resolved from the scope,
 * so it uses whatever instance that database definition supplies.
 */
package app.di.definitions

import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.repository.LocalCameraSettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalCameraSettingsRepositoryFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val db = scope.get<DorelDataBase>()
        return LocalCameraSettingsRepository(db)
    }

}
