/*
 * Reuses a stored Tek token while it is still valid and otherwise requests a new one from the
 * remote source, mapping tokenParam to data form for that request.
 */
package app.data.rx

import com.dratano.babymonitor.data.TokenRepositoryImpl
import com.dratano.babymonitor.data.getCurrentUtcTime
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Single
import io.reactivex.functions.Function

internal class TekTokenFetcher(
        private val repository: TokenRepositoryImpl,
        private val tokenParam: DomainEntityParam.TokenParam
) : Function<DataEntity.Token, Single<DataEntity.Token>> {

    override fun apply(localToken: DataEntity.Token): Single<DataEntity.Token> {
        // Takes a DataEntity.Token; a different input throws ClassCastException.
        return localToken.run {
            // Valid only while the current UTC time is strictly before expiresAt; equal times fall
            // through to a remote fetch.
            if (getCurrentUtcTime() < expiresAt) {
                // Logged only on reuse; the remote path logs nothing here.
                repository.logger.i("login-flow-login", "Local Tek Access Tokens succeeded")
                Single.just(this)
            } else
                repository.factory.remote
                        .getTekToken(repository.mapper.mapDomainParamToData(tokenParam))
        }
    }
}
