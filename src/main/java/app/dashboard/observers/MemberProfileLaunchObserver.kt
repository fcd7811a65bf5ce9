/*
 * Opens MemberProfileActivity for the emitted value. The value must be a DomainEntity.Member; a
 * value of any other type makes the cast throw ClassCastException.
 */
package app.dashboard.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity

class MemberProfileLaunchObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(member: T) {
        MemberProfileActivity.launch(activity, member as DomainEntity.Member)
    }
}
