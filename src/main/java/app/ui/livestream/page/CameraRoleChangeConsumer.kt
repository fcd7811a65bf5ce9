package app.ui.livestream.page

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageViewModel

import io.reactivex.functions.Consumer

/**
 * Emits whether the user is an admin of the camera whenever the camera changes.
 */
class CameraRoleChangeConsumer(private val viewModel: LiveStreamPageViewModel) :
    Consumer<DeviceEntity.DeviceCamera?> {
    /**
     * Every camera emission writes the flag again, whether or not the role changed.
     */
    override fun accept(camera: DeviceEntity.DeviceCamera?) {
        viewModel.onRoleChangedEvent.value = camera!!.isUserAdmin()
    }
}
