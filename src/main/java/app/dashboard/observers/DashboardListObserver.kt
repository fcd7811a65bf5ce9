/*
 * Pushes each emitted list into the dashboard activity's adapter through submitList. The value is
 * cast, unchecked, to List<BaseListItem>?, so a null value reaches the adapter unchanged.
 */
package app.dashboard.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

class DashboardListObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(arrayBlock: T) {
        val arrayList = arrayBlock as List<BaseListItem>?
        activity.adapter.submitList(arrayList)
    }
}
