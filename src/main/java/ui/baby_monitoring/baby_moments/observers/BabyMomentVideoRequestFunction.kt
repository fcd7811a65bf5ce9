/*
 * Maps a user to a Single that fetches one baby moment's video. The request parameters combine the
 * user's djdUserId, the moment's camera product number and start time, and the view model's tek
 * token and language. The Single from the use case is returned as is.
 */
package ui.baby_monitoring.baby_moments.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsViewModel
import com.dratano.babymonitor.utils.getBabyMomentVideoParam

import io.reactivex.Single
import io.reactivex.functions.Function

class BabyMomentVideoRequestFunction(
    private val momentsViewModel: BabyMomentsViewModel,
    private val babyMoment: DomainEntity.BabyMoment
) : Function<DomainEntity.User?, Single<DomainEntity.BabyMomentVideo>> {

    override fun apply(data: DomainEntity.User): Single<DomainEntity.BabyMomentVideo> {
        // getVideo is called with a fixed string argument, and execute receives the parameters
        // built by getBabyMomentVideoParam.
        return momentsViewModel.babyMomentsUseCase.getVideo("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
            .execute(
                getBabyMomentVideoParam(
                    userId = data.djdUserId,
                    productNo = babyMoment.cameraProductNo,
                    startTime = babyMoment.baseInfo.startTimeSec,
                    tekToken = momentsViewModel.cameraInfo.tekCredentials.tekToken,
                    language = momentsViewModel.language
                )
            )
    }
}
