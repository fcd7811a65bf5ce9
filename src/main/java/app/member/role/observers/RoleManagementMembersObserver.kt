/*
 * Lifecycle observer that pushes each emitted list of items into the role management activity's
 * roles adapter, passing a null list on unchanged.
 */
package app.member.role.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.member.role_management.BaseRoleManagementActivity

class RoleManagementMembersObserver(private val activity: BaseRoleManagementActivity)
    : Observer<List<BaseListItem>> {
    override fun onChanged(t: List<BaseListItem>?) {
        activity.rolesAdapter.submitList(t)
    }
}
