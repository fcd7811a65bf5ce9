/*
 * Builds the viewer's list of items when subscribed and emits it once. As side effects, it
 * rebuilds the view model's position-to-moment map and selected position so that they match the
 * emitted layout.
 */
package babymoments.viewer.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.getBabyMomentItem
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentDivider
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerViewModel
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class MomentsListBuilder(private val viewModel: BabyMomentsViewerViewModel, private val moments: List<DomainEntity.BabyMoment>) : FlowableOnSubscribe<List<BaseListItem>> {

    override fun subscribe(emitter: FlowableEmitter<List<BaseListItem>>) {
        val list = mutableListOf<BaseListItem>()

        // The map is cleared first so positions from a previous list cannot point at the wrong
        // items.
        viewModel.babyMomentsArray.clear()

        // An empty moments list emits an empty list, with no end card or dividers.
        if (!moments.isEmpty()) {
            list.add(viewModel.cardProvider.getEndOfBabyMomentsCard())
            list.add(ItemBabyMomentDivider())
            // The layout is the end card, a divider, then each moment followed by a divider. With
            // two moments, the moments sit at indices 2 and 4 of a six-item list, and those
            // indices are the keys stored in the map.
            moments.forEach { moment ->
                val item = getBabyMomentItem(moment, viewModel.is24HourFormat)

                list.add(item)

                // Remember the list position that holds this moment.
                viewModel.babyMomentsArray.put(list.lastIndex, moment)

                if (viewModel.isCurrentMoment(moment))
                    viewModel.selectedPosition = list.lastIndex

                list.add(ItemBabyMomentDivider())
            }
        }

        emitter.onNext(list)
    }
}
