/*
 * Receives each camera pushed through an RxJava stream and passes it to three view-model
 * adjustments in order: role access, the two-way talk button state, then stream display delay.
 */
package live_stream.observers

import com.dratano.babymonitor.domain.model.DeviceEntity.DeviceCamera
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel
import io.reactivex.functions.Consumer

internal class CameraObserver(
    private val model: LiveStreamViewModel
) : Consumer<DeviceCamera> {

    override fun accept(camera: DeviceCamera) {
        model.apply {
            adjustRoleAccess(camera)
            setUpTwoWayTalkButtonEnabled(camera)
            adjustStreamDisplayingDelay(camera)
        }
    }
}
