package app.camerasettings.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel

/**
 * Members and camera are captured when the action is built, so later changes to the members list
 * are not seen.
 */
class MemberClickAction(
    val model: CameraSettingsViewModel,
    val members: List<DomainEntity.Member>,
    val cameraWithDevices: DeviceEntity.CameraWithDevices) : (DomainEntity.Member) -> Unit {

    override fun invoke(member: DomainEntity.Member) {
        // The matching member from the list, or null when none has this user id
        members.firstOrNull { it.userId == member.userId }?.let {
            model.onMemberClick(it, cameraWithDevices.camera)
        }
    }

}
