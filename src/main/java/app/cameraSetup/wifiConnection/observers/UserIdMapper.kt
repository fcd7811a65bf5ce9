/*
 * Stateless singleton Rx function that reduces a user entity to its djdUserId string.
 */
package app.cameraSetup.wifiConnection.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.Function

object UserIdMapper : Function<DomainEntity.User, String> {
    override fun apply(user: DomainEntity.User): String {
        return user.djdUserId
    }
}
