/*
 * Produces the video service by calling ApiFactory.makeVideoService(), with the result declared
 * only as Any.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.ApiFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VideoServiceDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = ApiFactory.makeVideoService()
}
