/*
 * Supplies a new IoThread on each call without reading anything from the scope, and internal keeps
 * this factory within its module.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.executor.IoThread
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IoThreadFactory : Function2<Scope, DefinitionParameters, IoThread> {

    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IoThread {
        return IoThread()
    }
}
