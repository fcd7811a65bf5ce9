/*
 * Creates a new UiThread on each invocation, taking no dependencies from the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.UiThread
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UiThreadFactory : (Scope, DefinitionParameters) -> UiThread {
    override fun invoke(scope: Scope, it: DefinitionParameters) = UiThread()
}
