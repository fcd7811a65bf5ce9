/*
 * Builds the previews request when a Single subscribes. It sorts the building info's events,
 * groups them by product, asks the use case for base infos for each group, then emits them with
 * the token. All work runs synchronously on the subscribing thread.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.baby_moments.BaseMomentBuildingInfo
import com.dratano.babymonitor.domain.model.baby_moments.PreviewsRequestInfo
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import kotlin.comparisons.compareBy

class BabyMomentPreviewsOnSubscribe(private val useCase: BabyMomentsUseCase,
                                    private val buildingInfo: BaseMomentBuildingInfo) : SingleOnSubscribe<PreviewsRequestInfo>{

    override fun subscribe(emitter: SingleEmitter<PreviewsRequestInfo>) {
        // Sorts by UTC time first, with event type breaking ties. Under compareBy, a null key
        // sorts before any non-null one.
        val sortedEventsList = buildingInfo.events
                .sortedWith(compareBy(EventUtcTimeSelector, EventTypeSelector))
        // Events are grouped by product, keeping the sorted order inside each group
        val eventsGroupedByProductsList = sortedEventsList.groupBy {
            it.productNo
        }.toList()


        val baseInfoList = mutableListOf<DomainEntity.BabyMomentBaseInfo>().apply {
            for(events in eventsGroupedByProductsList){
                // Products come in the order of their earliest event in the sorted list. Each
                // product's infos are appended as one block.
                this.addAll(useCase.buildBaseInfoList(events.second, buildingInfo.djgUserId))
            }
        }
        val previewsRequestInfo = PreviewsRequestInfo(buildingInfo.tekToken, baseInfoList)
        emitter.onSuccess(previewsRequestInfo)
    }
}
