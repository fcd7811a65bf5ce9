/*
 * Takes a list of Tek tokens and returns whatever repository.getTekDevices produces for them,
 * typed as Any.
 */
package app.data.rx

import com.dratano.babymonitor.data.DeviceRepositoryImpl

import io.reactivex.functions.Function

internal class TekDevicesFetcher(
        private val repository: DeviceRepositoryImpl
) : Function<List<Any>, Any> {
    override fun apply(tekTokens: List<Any>): Any {
        return repository.getTekDevices(tekTokens)
    }
}
