/*
 * Lifecycle observer that, when its event fires, marks the role management activity's result as
 * cancelled and then closes it.
 */
package app.member.role.observers

import android.app.Activity
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.role_management.BaseRoleManagementActivity

class RoleManagementFinishObserver(private val activity: BaseRoleManagementActivity)
    : Observer<Unit> {
    override fun onChanged(t: Unit?) {
        // The result must be set before finish so the calling activity receives RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
