/*
 * Builds the local Apu repository over the database from the scope and a new mapper. This
 * ApuMapper is the local-layer class, not the data-layer or remote class that shares its name.
 */
package app.di.definitions

import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.ApuMapper
import com.dratano.babymonitor.local.repository.LocalApuRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalApuRepositoryFactory : Function2<Scope, DefinitionParameters, LocalApuRepositoryImpl> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LocalApuRepositoryImpl {
        val database = scope.get<DorelDataBase>()

        return LocalApuRepositoryImpl(
            database,
            ApuMapper()
        )
    }
}
