/*
 * Lifecycle observer that hands each emitted list of items to the member list activity's adapter
 * through submitList, passing even a null value on unchanged.
 */
package app.member.list.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.member_list.MemberListActivity

class MemberListSubmitObserver (private val activity : MemberListActivity) : Observer<List<BaseListItem>>{
    override fun onChanged(t: List<BaseListItem>?) {
        activity.adapter.submitList(t)
    }
}
