/*
 * Builds a remote service client through ApiFactory for Koin: ApplicationLayer comes from the
 * scope, the base URL is built from a fixed address, and both go to ApiFactory's service builder
 * with a false flag.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.ApiFactory
import com.dratano.babymonitor.remote.ApplicationLayer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConnectedDorelServiceFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val applicationLayer = scope.get<ApplicationLayer>()
        val baseUrl = ApiFactory.baseUrl("https://account-service.example/")
        return ApiFactory.makeDorelService(baseUrl, applicationLayer, false)
    }
}
