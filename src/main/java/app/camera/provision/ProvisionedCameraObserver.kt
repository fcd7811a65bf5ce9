/*
 * Reacts to info about a camera that is already provisioned. It logs the setup attempt with the
 * serial, then routes by camera status and role to the matching QR scan activity handler.
 */
package app.camera.provision

import androidx.lifecycle.Observer
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ext.isActive
import com.dratano.babymonitor.logger.model.details.camera.CameraSerialNumber
import com.dratano.babymonitor.model.CameraProvisionInfo
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity

internal class ProvisionedCameraObserver(
    private val activity: QrCodeScanActivity
) : Observer<CameraProvisionInfo> {

    override fun onChanged(info: CameraProvisionInfo) {
        activity.logger.i(
            "camera-setup",
            "User tried to setup already provisioned camera",
            CameraSerialNumber(info.serialNumber)
        )
        // An inactive camera is handled as an invitation whatever its role. An active camera
        // branches on role, and any role other than ADMIN or FAMILY does nothing.
        if (info.cameraStatus.isActive()) {
            when (info.role) {
                // Only the admin path passes the owner flag, which lets the activity tell owners
                // from other admins.
                Role.ADMIN -> activity.onCameraProvisionAsParentOrOwner(info.isCurrentUserOwner, info.cameraName, info.serialNumber)
                Role.FAMILY -> activity.onCameraProvisionAsFamily(info.cameraName, info.serialNumber)
                else -> Unit
            }
        } else {
            activity.onCameraProvisionAsInvited(info.serialNumber)
        }
    }
}
