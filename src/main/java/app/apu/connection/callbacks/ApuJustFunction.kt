package app.apu.connection.callbacks

import com.dratano.babymonitor.domain.model.DeviceEntity

import io.reactivex.Single
import io.reactivex.functions.Function

// Passes the added APU on once the camera list has been loaded.
class ApuJustFunction(val apu: DeviceEntity.DeviceApu) :
    Function<DeviceEntity.Cameras, Single<DeviceEntity.DeviceApu>> {
    /**
     * The cameras value is ignored, and the APU held since construction is emitted unchanged.
     */
    override fun apply(cameras: DeviceEntity.Cameras): Single<DeviceEntity.DeviceApu> = Single.just(apu)
}
