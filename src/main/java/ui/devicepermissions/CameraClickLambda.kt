/*
 * Click handler for one camera row: it records the camera as the view model's current camera, then
 * emits a RoleSelectionInfo built from the camera, the view model's member email and the preset
 * role.
 */
package ui.devicepermissions

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsViewModel
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionInfo

class CameraClickLambda(
    private val viewModel: DevicePermissionsViewModel,
    private val camera: DeviceEntity.DeviceCamera,
    private val role: Role
) : ()->Unit {
    override fun invoke() {
        // currentCamera is set before the event is emitted, so observers that react synchronously
        // to the value see the matching camera.
        viewModel.currentCamera = camera
        viewModel.onCameraClickedEvent.value = RoleSelectionInfo(
            cameraSerialNo = camera.productSerialNo,
            cameraName = camera.displayName,
            memberEmail = viewModel.memberEmail,
            preselectedRole = role
        )
    }
}
