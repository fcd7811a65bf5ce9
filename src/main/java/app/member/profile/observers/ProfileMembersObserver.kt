/*
 * Lifecycle observer that pushes each emitted list of items into the profile activity's
 * permissions adapter; a null list is passed to submitList as is.
 */
package app.member.profile.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity

class ProfileMembersObserver (private val activity : MemberProfileActivity) : Observer<List<BaseListItem>> {
    override fun onChanged(t: List<BaseListItem>?) {
        activity.permissionsAdapter.submitList(t)
    }
}
