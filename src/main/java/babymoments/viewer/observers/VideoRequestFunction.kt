/*
 * Maps a user to the video request for one moment. It asks the view model's use case for a video
 * getter, then executes it with parameters built from the user's id, the moment's camera product
 * number and start time, the camera's token and the current language.
 */
package babymoments.viewer.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerViewModel
import com.dratano.babymonitor.utils.getBabyMomentVideoParam
import io.reactivex.Single
import io.reactivex.functions.Function

class VideoRequestFunction(private val viewModel: BabyMomentsViewerViewModel, private val moment: DomainEntity.BabyMoment) : Function<DomainEntity.User?, Single<DomainEntity.BabyMomentVideo>> {

    override fun apply(user: DomainEntity.User): Single<DomainEntity.BabyMomentVideo> {
        return viewModel.babyMomentsUseCase.getVideo(
            "bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
            .execute(
                getBabyMomentVideoParam(
                    user.djdUserId,
                    moment.cameraProductNo,
                    moment.baseInfo.startTimeSec,
                    viewModel.cameraInfo.tekCredentials.tekToken,
                    viewModel.language
                )
            )
    }
}
