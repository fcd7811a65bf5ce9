/*
 * Combines user, token, camera and saved baby moments into the events request info. The use case
 * derives the request start time from the saved moments and the camera.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.baby_moments.EventsRequestInfo
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase

import io.reactivex.functions.Function4

class EventsRequestMapper(private val useCase: BabyMomentsUseCase) : Function4<DomainEntity.User, DomainEntity.Token, DeviceEntity.DeviceCamera, List<DomainEntity.BabyMoment>, EventsRequestInfo>{
    override fun apply(user: DomainEntity.User, token: DomainEntity.Token, camera: DeviceEntity.DeviceCamera, savedBabyMoments: List<DomainEntity.BabyMoment>): EventsRequestInfo{
        // The saved moments are used only to compute this start time and are not carried into the
        // result.
        val eventsRequestStartTimeSec = useCase.getEventsStartTime(savedBabyMoments, camera)
        return EventsRequestInfo(camera, user, token, eventsRequestStartTimeSec)
    }
}
