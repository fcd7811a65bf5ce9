/*
 * Builds the Logger from a log controller and a log info provider, both resolved from the Koin
 * scope; the provider is requested by its interface type.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.LogInfoProvider
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.controller.LogController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoggerFactory : (Scope, DefinitionParameters) -> Logger {
    override fun invoke(scope: Scope, it: DefinitionParameters): Logger {
        val controller = scope.get<LogController>()
        val logInfoProvider = scope.get<LogInfoProvider>()
        return Logger(controller, logInfoProvider)
    }
}
