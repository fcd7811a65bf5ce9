/*
 * Builds a LocalLoggerRepositoryImpl from the database in the scope and a LogMapper.
 */
package app.di.definitions

import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.LogMapper
import com.dratano.babymonitor.local.repository.LocalLoggerRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalLoggerRepositoryDefinition : Function2<Scope, DefinitionParameters, LocalLoggerRepositoryImpl> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): LocalLoggerRepositoryImpl {
        val db = scope.get<DorelDataBase>()
        // The member and baby-moment definitions construct their mappers directly, but LogMapper
        // is resolved from the scope. A definition for it must therefore be registered, or this
        // call throws.
        val mapper = scope.get<LogMapper>()
        return LocalLoggerRepositoryImpl(
                db,
                mapper
        )
    }
}
