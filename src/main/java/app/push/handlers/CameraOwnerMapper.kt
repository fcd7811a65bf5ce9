/*
 * Maps a camera to its isCurrentUserOwner flag, so a camera stream becomes a Boolean stream; it
 * holds no state, so the shared instance is reused.
 */
package app.push.handlers

import com.dratano.babymonitor.domain.model.DeviceEntity
import io.reactivex.functions.Function

class CameraOwnerMapper : Function<DeviceEntity.DeviceCamera, Boolean> {
    override fun apply(deviceCamera: DeviceEntity.DeviceCamera): Boolean {
        return deviceCamera.isCurrentUserOwner
    }

    companion object {
        val instance = CameraOwnerMapper()
    }
}
