/*
 * Hands each emitted list of items to the fragment's adapter through submitList, replacing what
 * the viewer displays.
 */
package babymoments.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

class MomentsListObserver(private val fragment: BabyMomentsViewerFragment) : Observer<List<BaseListItem>> {

    override fun onChanged(list: List<BaseListItem>?) {
        fragment.adapter.submitList(list)
    }
}
