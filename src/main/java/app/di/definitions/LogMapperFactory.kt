/*
 * Supplies a log mapper built around the Gson instance taken from the Koin scope rather than a
 * newly created Gson.
 */
package app.di.definitions

import com.google.gson.Gson
import com.dratano.babymonitor.local.mapper.LogMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LogMapperFactory : (Scope, DefinitionParameters) -> LogMapper{
    override fun invoke(scope: Scope, it: DefinitionParameters): LogMapper {
        val gson = scope.get<Gson>()
        return LogMapper(gson)
    }
}
