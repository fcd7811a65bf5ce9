package app.data.rx

import com.dratano.babymonitor.data.TokenRepositoryImpl
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.functions.Function

internal class TekTokenRetry(
        private val repository: TokenRepositoryImpl,
        private val tokenParam: DomainEntityParam.TokenParam
) : Function<Throwable, Any> {

    /**
     * Any error, whatever its type, triggers a remote Tek token request built from tokenParam.
     */
    override fun apply(throwable: Throwable): Any {
        return repository.factory.remote
                .getTekToken(repository.mapper.run { tokenParam.mapDomainParamToData() })
    }
}
