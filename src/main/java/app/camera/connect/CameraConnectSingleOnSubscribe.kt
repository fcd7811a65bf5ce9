/*
 * Builds a Single that polls the device list every ten seconds until the camera reports both a
 * thumbnail and a status. It then attaches that device's info to the camera and emits the camera.
 */
package app.camera.connect

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Predicate

class CameraConnectSingleOnSubscribe(
    private val model: CameraConnectViewModel,
    private val camera: DeviceEntity.DeviceCamera
): SingleOnSubscribe<DeviceEntity.DeviceCamera> {

    override fun subscribe(emitter: SingleEmitter<DeviceEntity.DeviceCamera>) {

        // Polls the device list until the camera reports both a thumbnail and a status
        emitter.setDisposable(model.tekDevicesUseCase.getListDevice(camera.tekToken!!).execute()
            .repeatWhen(CameraConnectRetryDelayFunction)
            .takeUntil(Predicate {
                // The camera is matched by its product serial number against each device's name.
                val device = it.find { item -> item.name == camera.productSerialNo }
                !device?.thumbnailUrl.isNullOrEmpty() && !device?.status.isNullOrEmpty()
            })
            .lastOrError()
            .subscribe({ devices ->
                camera.tekCameraInfo = devices.find { item -> item.name == camera.productSerialNo }
                emitter.onSuccess(camera)
            }, {
                // Errors, including the one lastOrError raises on an empty stream, still emit the
                // camera, so the flow goes on without its info.
                emitter.onSuccess(camera)
            }))
    }
}
