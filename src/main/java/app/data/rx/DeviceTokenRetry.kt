/*
 * Acts as an error handler: the incoming Throwable is ignored and a new remote Dorel token request
 * for the device is returned in its place.
 */
package app.data.rx

import com.dratano.babymonitor.data.TokenRepositoryImpl
import com.dratano.babymonitor.domain.model.DomainEntityParam

import com.dratano.babymonitor.data.model.DataEntity
import io.reactivex.Single
import io.reactivex.functions.Function

internal class DeviceTokenRetry(
        private val repository: TokenRepositoryImpl,
        private val deviceId: String,
        private val tokenParam: DomainEntityParam.DorelTokenParam
) : Function<Throwable, Single<DataEntity.Token>> {

    override fun apply(throwable: Throwable): Single<DataEntity.Token> {
        // The param is mapped from tokenParam on each apply, so every error handled starts a fresh
        // request.
        return repository.factory.remote.getDorelToken(deviceId, repository.mapper.mapDorelParamToData(tokenParam))
    }
}
