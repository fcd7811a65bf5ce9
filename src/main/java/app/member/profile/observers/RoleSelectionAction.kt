/*
 * Click handler bound to one camera and one role; invoking it posts a RoleSelectionInfo on the
 * profile view model's role-selection event.
 */
package app.member.profile.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ui.member.profile.MemberProfileViewModel
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionInfo

class RoleSelectionAction(
    private val viewModel : MemberProfileViewModel,
    private val camera : DeviceEntity.DeviceCamera,
    private val role : Role
    ) : () -> Unit {
    override fun invoke() {
        // The info combines the camera's productSerialNo and displayName, the member email read
        // from the view model at invoke time, and the role fixed at construction.
        viewModel.onRoleSelectionClickedEvent.value = RoleSelectionInfo(camera.productSerialNo,
            camera.displayName, viewModel.memberEmail, role)
    }
}
