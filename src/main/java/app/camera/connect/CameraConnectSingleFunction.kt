/*
 * Ignores the camera list it receives and emits the camera given at construction, so a flatMap can
 * continue with that camera.
 */
package app.camera.connect

import com.dratano.babymonitor.domain.model.DeviceEntity
import io.reactivex.Single
import io.reactivex.functions.Function

class CameraConnectSingleFunction(
    private val camera: DeviceEntity.DeviceCamera
): Function<DeviceEntity.Cameras, Single<DeviceEntity.DeviceCamera>> {

    override fun apply(cameras: DeviceEntity.Cameras): Single<DeviceEntity.DeviceCamera> = Single.just(camera)
}
