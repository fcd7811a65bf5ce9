/*
 * Combines a device property and a device camera into a Pair as an RxJava BiFunction, giving two
 * sources the single value that SettingsLoadConsumer accepts.
 */
package app.ui.advancedsettings.bindings

import com.dratano.babymonitor.domain.model.DeviceEntity.DeviceCamera
import com.dratano.babymonitor.domain.model.DomainEntity.DeviceProperty
import io.reactivex.functions.BiFunction

object PropertyCameraZipper
    : BiFunction<DeviceProperty, DeviceCamera, Pair<DeviceProperty, DeviceCamera>> {

    override fun apply(property: DeviceProperty, camera: DeviceCamera)
            : Pair<DeviceProperty, DeviceCamera> {

        return property to camera
    }

}
