/*
 * Wires a LogControllerImpl from the remote and local logger repositories and two logger-specific
 * threads. The thread types belong to the logger package and differ from the domain ThreadExecutor
 * and PostExecutionThread used by the use-case definitions, so they need their own registered
 * definitions.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.controller.LogControllerImpl
import com.dratano.babymonitor.logger.executor.LoggerExecutionThread
import com.dratano.babymonitor.logger.executor.LoggerPostExecutionThread
import com.dratano.babymonitor.logger.local.LocalLoggerRepository
import com.dratano.babymonitor.logger.remote.RemoteLoggerRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Marked internal, so only code in the same Kotlin module can reference it.
 */
internal object LogControllerDefinition : Function2<Scope, DefinitionParameters, LogControllerImpl> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): LogControllerImpl {
        // Both repositories are looked up by the logger package's types, so whatever definitions
        // are bound to those exact types are used.
        val remoteLoggerRepository = scope.get<RemoteLoggerRepository>()
        val localLoggerRepository = scope.get<LocalLoggerRepository>()
        val loggerExecutionThread = scope.get<LoggerExecutionThread>()
        val loggerPostExecutionThread = scope.get<LoggerPostExecutionThread>()
        return LogControllerImpl(
                remoteLoggerRepository,
                localLoggerRepository,
                loggerExecutionThread,
                loggerPostExecutionThread
        )
    }
}
