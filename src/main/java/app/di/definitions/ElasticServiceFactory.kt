/*
 * Builds a remote service client through ApiFactory for Koin from a fixed base address alone;
 * unlike the other service factories, it resolves nothing from the scope.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.ApiFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ElasticServiceFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val baseUrl = ApiFactory.baseUrl("https://ELASTIC_CLUSTER_ID.us-east-1.aws.found.io:9243/")
        return ApiFactory.makeElasticService(baseUrl, false)
    }
}
