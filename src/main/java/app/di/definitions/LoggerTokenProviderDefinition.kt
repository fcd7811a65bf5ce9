/*
 * Provides a LoggerTokenProviderImpl built with no arguments. It resolves nothing from the Koin
 * scope and so depends on no other definition.
 */
package app.di.definitions

import com.dratano.babymonitor.log.LoggerTokenProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoggerTokenProviderDefinition : Function2<Scope, DefinitionParameters, LoggerTokenProviderImpl> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): LoggerTokenProviderImpl {
        return LoggerTokenProviderImpl()
    }
}
