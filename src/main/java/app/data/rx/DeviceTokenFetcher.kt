/*
 * Decides whether a locally stored Dorel token can be reused: a still-valid token is emitted as
 * is, otherwise a fresh one is requested remotely for this device.
 */
package app.data.rx

import com.dratano.babymonitor.data.TokenRepositoryImpl
import com.dratano.babymonitor.data.getCurrentUtcTime
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Single
import io.reactivex.functions.Function

internal class DeviceTokenFetcher(
        private val repository: TokenRepositoryImpl,
        private val deviceId: String,
        private val tokenParam: DomainEntityParam.DorelTokenParam
) : Function<DataEntity.Token, Single<DataEntity.Token>> {

    override fun apply(localToken: DataEntity.Token): Single<DataEntity.Token> {
        return localToken.run {
            // The comparison is strict, so a token whose expiresAt equals the current UTC time
            // counts as expired and is refetched.
            if (getCurrentUtcTime() < expiresAt)
                Single.just(this)
            else {
                // tokenParam is mapped to its data form anew on every refetch.
                repository.factory.remote
                        .getDorelToken(deviceId, repository.mapper.mapDorelParamToData(tokenParam))
            }
        }
    }
}
