/*
 * Ignores its Unit input and returns the held CamerasWithDevices wrapped in Single.just, typed as
 * Any.
 */
package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity

import io.reactivex.Single
import io.reactivex.functions.Function

internal class CamerasSingleWrapper(
        private val devices: DataEntity.CamerasWithDevices
) : Function<Unit, Any> {

    override fun apply(unit: Unit): Any {
        return Single.just(devices)
    }
}
