/*
 * Response callback that, for branch 0 or 1, makes QuickSettingsViewModel observe changes to the
 * camera whose id was captured at construction, whatever the response contains.
 */
package app.ui.quicksettings

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsViewModel

class QuickSettingsCameraObserver(
    private val branch: Int,
    private val owner: QuickSettingsViewModel,
    private val cameraId: String,
) :
    Function1<DomainEntity.ResponseMessage, Unit> {
    override fun invoke(response: DomainEntity.ResponseMessage) {
        when (branch) {
            0 -> owner.observeCameraChanges(cameraId)
            1 -> owner.observeCameraChanges(cameraId)
            else -> throw NullPointerException()
        }
    }
}
