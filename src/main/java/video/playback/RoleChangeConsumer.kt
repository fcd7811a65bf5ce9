/*
 * Pushes whether the user is admin of each received camera into the view model's role-change
 * event.
 */
package video.playback

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.VideoBabyMomentViewModel
import io.reactivex.functions.Consumer

class RoleChangeConsumer(private val model: VideoBabyMomentViewModel) :
    Consumer<DeviceEntity.DeviceCamera?> {

    override fun accept(camera: DeviceEntity.DeviceCamera?) {
        // A null camera throws here through the !! operator.
        model.onRoleChangedEvent.value = camera!!.isUserAdmin()
    }

}
