/*
 * Zip function that bundles a settings role, a camera with its devices and the member list into
 * one triple, so a three-source zip can pass them downstream together.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.SettingsRoleCode
import io.reactivex.functions.Function3

object RoleCameraMembersZipper : Function3<
        SettingsRoleCode,
        DeviceEntity.CameraWithDevices,
        List<DomainEntity.Member>,
        Triple<SettingsRoleCode, DeviceEntity.CameraWithDevices, List<DomainEntity.Member>>
> {

    override fun apply(
        role: SettingsRoleCode,
        camera: DeviceEntity.CameraWithDevices,
        list: List<DomainEntity.Member>
    ): Triple<SettingsRoleCode, DeviceEntity.CameraWithDevices, List<DomainEntity.Member>> {
        // Order is role, camera, members; downstream code reading the triple by position depends
        // on it.
        return Triple(role, camera, list)
    }

}
