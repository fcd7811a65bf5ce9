package app.data.rx

import com.dratano.babymonitor.data.TokenRepositoryImpl
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.functions.Function

internal class DeviceTokenRetry(
        private val repository: TokenRepositoryImpl,
        private val deviceId: String,
        private val tokenParam: DomainEntityParam.DorelTokenParam
) : Function<Throwable, Any> {

    /**
     * Ignores the error type: any failure falls back to a remote token request for deviceId.
     */
    override fun apply(throwable: Throwable): Any {
        return repository.factory.remote.getDorelToken(deviceId, repository.mapper.run { tokenParam.mapDorelParamToData() })
    }
}
