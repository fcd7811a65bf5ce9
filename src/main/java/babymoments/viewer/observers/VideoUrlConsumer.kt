/*
 * Turns a video response into the viewer's show-video result. The URL is kept only when the
 * response has a success code and a non-blank URL; otherwise the URL becomes empty and the
 * response message is logged. The moment's screen info is set up in both cases.
 */
package babymoments.viewer.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ext.toBabyMomentInfo
import com.dratano.babymonitor.ext.toBaseInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerViewModel
import io.reactivex.functions.Consumer

class VideoUrlConsumer(private val viewModel: BabyMomentsViewerViewModel, private val moment: DomainEntity.BabyMoment) : Consumer<DomainEntity.BabyMomentVideo> {

    override fun accept(video: DomainEntity.BabyMomentVideo?) {
        val url: String

        if (video!!.messageCode == ResponseCode.SUCCESS.code && video.url.isNotBlank())
            url = video.url
        else {
            url = ""
            viewModel.logFailedToLoadBabyMoment(video.message)
        }

        // A failed response still publishes a success result with an empty URL, and
        // VideoResultObserver turns that into a disabled share button.
        viewModel.showVideoEvent.value = ResultWrapper.success(moment.toBabyMomentInfo(viewModel.babyMomentTitle).copy(videoUrl = url))

        viewModel.setUpScreenInfo(moment.toBaseInfo(viewModel.babyMomentTitle))
    }
}
