/*
 * Handles a failed video request by logging the error message on the view model and then
 * publishing a failure result on its show-video event.
 */
package babymoments.viewer.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerViewModel
import io.reactivex.functions.Consumer

class VideoErrorConsumer(private val viewModel: BabyMomentsViewerViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        viewModel.logFailedToLoadBabyMoment(throwable!!.message)

        viewModel.showVideoEvent.value = ResultWrapper.failure(throwable)
    }
}
