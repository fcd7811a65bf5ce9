/*
 * Koin definition that returns a new Gson instance with default configuration each time it is
 * invoked.
 */
package app.di.definitions

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GsonDefinition : Function2<Scope, DefinitionParameters, Gson> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = Gson()
}
