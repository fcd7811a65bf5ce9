/*
 * Serves as an error handler that discards the Throwable and returns a fresh remote Tek token
 * request, built by mapping tokenParam to its data form on each call.
 */
package app.data.rx

import com.dratano.babymonitor.data.TokenRepositoryImpl
import com.dratano.babymonitor.domain.model.DomainEntityParam

import com.dratano.babymonitor.data.model.DataEntity
import io.reactivex.Single
import io.reactivex.functions.Function

internal class TekTokenRetry(
        private val repository: TokenRepositoryImpl,
        private val tokenParam: DomainEntityParam.TokenParam
) : Function<Throwable, Single<DataEntity.Token>> {

    override fun apply(throwable: Throwable): Single<DataEntity.Token> {
        return repository.factory.remote
                .getTekToken(repository.mapper.mapDomainParamToData(tokenParam))
    }
}
