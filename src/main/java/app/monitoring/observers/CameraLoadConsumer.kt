/*
 * Copies a loaded camera into the monitoring view model: stores it, sets its display name, updates
 * the standby and two-way talk buttons, and publishes whether the user is an admin.
 */
package app.monitoring.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringViewModel
import io.reactivex.functions.Consumer

class CameraLoadConsumer(private val model: BabyMonitoringViewModel) : Consumer<DeviceEntity.DeviceCamera?> {
    override fun accept(cameraEntity: DeviceEntity.DeviceCamera?) {
        model.deviceCamera = cameraEntity
        // On null input this line throws, with deviceCamera already set to null.
        model.cameraNameObservableField.set(cameraEntity!!.displayName)
        model.setUpStandbyButtonVisibility(cameraEntity)
        model.setUpTwoWayTalkButtonEnabled(cameraEntity)
        model.onRoleChangedEvent.value = cameraEntity.isUserAdmin()
    }
}
