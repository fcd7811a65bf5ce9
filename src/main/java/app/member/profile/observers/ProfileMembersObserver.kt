package app.member.profile.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity

/**
 * Sends each emitted row list to the permissions adapter; null passes through.
 */
class ProfileMembersObserver (private val activity : MemberProfileActivity) : Observer<List<Any>> {
    override fun onChanged(t: List<Any>?) {
        activity.permissionsAdapter.submitList(t)
    }
}
