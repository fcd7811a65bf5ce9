/*
 * Builds the row list for the baby moments screen when a Flowable is subscribed and emits it once.
 * The rows come from the view model's card provider and createBabyMomentItem, so the order below
 * decides what the list shows.
 */
package ui.baby_monitoring.baby_moments.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsViewModel
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentDivider
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class BabyMomentItemsOnSubscribe(
    private val momentsViewModel: BabyMomentsViewModel,
    private val moments: List<*>,
) : FlowableOnSubscribe<List<BaseListItem>> {

    override fun subscribe(emitter: FlowableEmitter<List<BaseListItem>>) {
        val babyMomentList: MutableList<BaseListItem> = mutableListOf()
        // When there are moments, the rows are the end card, a divider, then each moment followed
        // by its own divider, so two moments give six rows. When there are none, the list holds
        // only the no-moments card.
        if (moments.isNotEmpty()) {
            babyMomentList.add(momentsViewModel.cardProvider.getEndOfBabyMomentsCard())
            babyMomentList.add(ItemBabyMomentDivider())
            babyMomentList.addAll(moments.map {
                listOf(
                    momentsViewModel.createBabyMomentItem(it as DomainEntity.BabyMoment),
                    ItemBabyMomentDivider()
                )
            }.flatten())
        } else babyMomentList.add(momentsViewModel.cardProvider.getNoBabyMomentsCard())
        // Only onNext is called here, and the emitter is not completed.
        emitter.onNext(babyMomentList)
    }
}
