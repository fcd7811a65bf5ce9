/*
 * Builds the log info provider implementation from the Android context, the app database and the
 * logger's own execution and post-execution threads, all resolved from the Koin scope.
 */
package app.di.definitions

import android.content.Context
import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.log.LogInfoProviderImpl
import com.dratano.babymonitor.logger.executor.LoggerExecutionThread
import com.dratano.babymonitor.logger.executor.LoggerPostExecutionThread
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LogInfoProviderFactory : (Scope, DefinitionParameters) -> LogInfoProviderImpl {
    override fun invoke(scope: Scope, it: DefinitionParameters): LogInfoProviderImpl {
        val context = scope.get<Context>()
        val dataBase = scope.get<DorelDataBase>()
        // These are the logger-specific thread types, distinct from the domain ThreadExecutor and
        // PostExecutionThread used by the use-case factories.
        val executionThread = scope.get<LoggerExecutionThread>()
        val postExecutionThread = scope.get<LoggerPostExecutionThread>()
        return LogInfoProviderImpl(
            context,
            dataBase,
            executionThread,
            postExecutionThread
        )
    }
}
