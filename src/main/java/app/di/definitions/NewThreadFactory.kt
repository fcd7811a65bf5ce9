/*
 * Returns a new NewThread on each call with no scope lookups, and like IoThreadFactory it is
 * internal to its module.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.executor.NewThread
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewThreadFactory : Function2<Scope, DefinitionParameters, NewThread> {

    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): NewThread {
        return NewThread()
    }
}
