/*
 * Joins a user and their events into the building info for previews, taking the token from the
 * camera in the request info given at construction.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.baby_moments.BaseMomentBuildingInfo
import com.dratano.babymonitor.domain.model.baby_moments.EventsRequestInfo

import io.reactivex.functions.BiFunction

class BuildingInfoMapper(private val requestInfo: EventsRequestInfo) : BiFunction<DomainEntity.User, DomainEntity.Events, BaseMomentBuildingInfo>{
    /**
     * A null camera token becomes an empty string.
     */
    override fun apply(user: DomainEntity.User, events: DomainEntity.Events): BaseMomentBuildingInfo
            = BaseMomentBuildingInfo(user.djdUserId, requestInfo.camera.tekToken ?: "", events.events)
}
