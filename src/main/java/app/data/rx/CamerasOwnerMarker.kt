/*
 * Given the current user, flags each camera in the held CamerasWithDevices as owned by that user
 * or not, then returns the same container wrapped in a Single, typed as Any.
 */
package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.Single
import io.reactivex.functions.Function

internal class CamerasOwnerMarker(
        private val camerasWithDevices: DataEntity.CamerasWithDevices
) : Function<DomainEntity.User, Any> {

    override fun apply(user: DomainEntity.User): Any {
        val cameras = camerasWithDevices.camerasWithDevices.map { it.camera }
        for (camera in cameras)
            // True only when djdUserId equals accessProvidedBy; cameras change in place, so the
            // returned container carries the flags.
            camera.currentUserOwner = user.djdUserId == camera.accessProvidedBy
        return Single.just(camerasWithDevices)
    }
}
