/*
 * Indexes loaded moments by their position in the loaded list and records the index of the current
 * moment as the selected position.
 */
package babymoments.viewer.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerViewModel
import io.reactivex.functions.Consumer

class MomentsLoadConsumer(private val viewModel: BabyMomentsViewerViewModel) : Consumer<List<DomainEntity.BabyMoment>> {

    override fun accept(babyMoments: List<DomainEntity.BabyMoment>?) {
        // These indices are raw list positions with no card or divider offset, and the map is not
        // cleared before being filled.
        babyMoments!!.forEachIndexed { index, babyMoment ->
            viewModel.babyMomentsArray.put(index, babyMoment)

            if (viewModel.isCurrentMoment(babyMoment))
                viewModel.selectedPosition = index
        }
    }
}
