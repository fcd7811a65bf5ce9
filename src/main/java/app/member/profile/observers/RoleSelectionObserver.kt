/*
 * Lifecycle observer that opens the role update screen for each emitted RoleSelectionInfo, passing
 * the info and the profile activity to RoleUpdateActivity.launch.
 */
package app.member.profile.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionInfo
import com.dratano.babymonitor.ui.member.role_management.RoleUpdateActivity

class RoleSelectionObserver (private val activity : MemberProfileActivity) : Observer<RoleSelectionInfo> {
    override fun onChanged(t: RoleSelectionInfo) {
        RoleUpdateActivity.launch(activity, t)
    }
}
