/*
 * Passes each emitted camera to the overlay view model, adjusting the UI to the camera state and
 * then storing the camera's role code as the user role.
 */
package app.ui.livestream.overlay

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.MessageOverlayViewModel

import io.reactivex.functions.Consumer

/**
 * Consumes the camera via the message overlay view model.
 */
class MessageOverlayCameraConsumer(private val viewModel: MessageOverlayViewModel) :
    Consumer<DeviceEntity.DeviceCamera?> {

    override fun accept(camera: DeviceEntity.DeviceCamera?) {
        viewModel.adjustUiAccordingToCameraState(camera)
        // A null camera still reaches the UI adjustment above before this assertion throws.
        viewModel.userRole = camera!!.djgRoleCode
    }
}
