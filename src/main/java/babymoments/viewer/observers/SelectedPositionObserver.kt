/*
 * For each selected position, centers that item horizontally in the recycler view using the
 * small-item width from resources. It then marks the item selected in the adapter's selection
 * tracker.
 */
package babymoments.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ext.centerPositionHorizontally
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment

class SelectedPositionObserver(private val fragment: BabyMomentsViewerFragment) : Observer<Int> {

    override fun onChanged(position: Int?) {
        val itemWidth = fragment.resources.getDimensionPixelSize(R.dimen.item_baby_moment_small_width)
        fragment.binding.recyclerView.centerPositionHorizontally(position!!, itemWidth)
        // No selection is made when the tracker is null, and the position is used as a Long key.
        fragment.adapter.selectionTracker?.select(position.toLong())
    }
}
