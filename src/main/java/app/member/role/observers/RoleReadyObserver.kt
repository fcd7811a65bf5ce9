/*
 * Lifecycle observer that forwards each emitted role value, null included, to the role selection
 * activity's onRoleReady.
 */
package app.member.role.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionActivity

class RoleReadyObserver(private val activity: RoleSelectionActivity): Observer<Int> {
    override fun onChanged(t: Int?) {
        activity.onRoleReady(t)
    }
}
