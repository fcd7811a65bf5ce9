package selrinia.viewer.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.SelriNiaViewerViewModel
import io.reactivex.functions.Consumer

class MomentsLoadConsumer(private val viewModel: SelriNiaViewerViewModel) : Consumer<List<DomainEntity.BabyMoment>> {

    override fun accept(selriNia: List<DomainEntity.BabyMoment>?) {
        // Keys are indices in the incoming list; a null list throws, and the last matching moment
        // becomes the selection.
        selriNia!!.forEachIndexed { index, babyMoment ->
            viewModel.selriNiaArray.put(index, babyMoment)

            if (viewModel.isCurrentMoment(babyMoment))
                viewModel.selectedPosition = index
        }
    }
}
