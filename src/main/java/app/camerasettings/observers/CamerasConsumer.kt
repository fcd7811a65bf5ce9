/*
 * RxJava success callback that receives a cameras result and discards it without any side effect.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import io.reactivex.functions.Consumer

object CamerasConsumer : Consumer<DeviceEntity.Cameras> {

    override fun accept(cameras: DeviceEntity.Cameras) = Unit
}
