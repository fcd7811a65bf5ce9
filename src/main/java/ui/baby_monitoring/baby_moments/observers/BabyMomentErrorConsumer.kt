/*
 * Rx error handler that logs the failure message and publishes the exception as a failed
 * ResultWrapper on openBabyMomentEvent, where observers of that event can react.
 */
package ui.baby_monitoring.baby_moments.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsViewModel

import io.reactivex.functions.Consumer

class BabyMomentErrorConsumer(private val momentsViewModel: BabyMomentsViewModel) : Consumer<Any> {

    override fun accept(t: Any) {
        // The cast requires every value delivered here to be a Throwable.
        val exception = (t as Throwable)
        momentsViewModel.logFailedToLoadBabyMoment(exception.message)
        momentsViewModel.openBabyMomentEvent.value =
            ResultWrapper.failure(exception)
    }
}
