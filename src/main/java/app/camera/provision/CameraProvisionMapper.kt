/*
 * Maps a camera device entity to CameraProvisionInfo as an RxJava Function, so it can be used in
 * map operators.
 */
package app.camera.provision

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.model.CameraProvisionInfo
import io.reactivex.functions.Function

internal class CameraProvisionMapper(
    private val serialNumber: String
) : Function<DeviceEntity.DeviceCamera, CameraProvisionInfo> {

    /**
     * The serial comes from the constructor rather than from the entity. The role code is
     * converted with Role.fromDjgRoleCode.
     */
    override fun apply(t: DeviceEntity.DeviceCamera) = CameraProvisionInfo(
        cameraName = t.displayName,
        serialNumber = serialNumber,
        cameraStatus = t.status,
        isCurrentUserOwner = t.isCurrentUserOwner,
        role = Role.fromDjgRoleCode(t.djgRoleCode)
    )
}
