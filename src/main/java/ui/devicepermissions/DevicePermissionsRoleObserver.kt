/*
 * Opens the role selection screen for each RoleSelectionInfo event, the same type that
 * CameraClickLambda emits, passing the SELECT_ROLE request code and the info unchanged.
 */
package ui.devicepermissions

import androidx.lifecycle.Observer
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsActivity
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionActivity
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionInfo

class DevicePermissionsRoleObserver(
    private val activity: DevicePermissionsActivity
) : Observer<RoleSelectionInfo> {
    override fun onChanged(t: RoleSelectionInfo) {
        RoleSelectionActivity.launch(
            activity,
            RequestCode.SELECT_ROLE,
            t
        )
    }

}
