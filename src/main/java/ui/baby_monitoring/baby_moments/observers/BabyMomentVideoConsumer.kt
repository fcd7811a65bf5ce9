/*
 * Handles the video response for one baby moment. A SUCCESS code with a non-blank URL emits the
 * moment with that URL; otherwise the server message is logged.
 */
package ui.baby_monitoring.baby_moments.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsViewModel

import io.reactivex.functions.Consumer

class BabyMomentVideoConsumer(
    private val momentsViewModel: BabyMomentsViewModel,
    private val babyMoment: DomainEntity.BabyMoment
) : Consumer<Any> {

    override fun accept(data: Any) {
        val momentVideo = (data as DomainEntity.BabyMomentVideo)
        if (momentVideo.messageCode == ResponseCode.SUCCESS.code && momentVideo.url.isNotBlank())
            momentsViewModel.emitBabyMoment(babyMoment, momentVideo.url)
        else {
            momentsViewModel.logFailedToLoadBabyMoment(momentVideo.message)
            // On failure the moment is still emitted, with an empty URL in place of a link.
            momentsViewModel.emitBabyMoment(babyMoment, "")
        }
    }
}
