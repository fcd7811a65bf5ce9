/*
 * Builds a remote service client through ApiFactory for Koin: ApplicationLayer from the scope and
 * a base URL from a fixed address go to ApiFactory's builder with a false flag.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.ApiFactory
import com.dratano.babymonitor.remote.ApplicationLayer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TekServiceFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val applicationLayer = scope.get<ApplicationLayer>()
        val baseUrl = ApiFactory.baseUrl("https://tek-service.example/")
        return ApiFactory.makeTekService(baseUrl, applicationLayer, false)
    }
}
