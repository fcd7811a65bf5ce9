/*
 * Lifecycle observer that opens a profile screen for each emitted member, passing the member and
 * the list activity as the launching context to MemberProfileActivity.launch.
 */
package app.member.list.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.member.member_list.MemberListActivity
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity

class MemberListProfileObserver (private val activity : MemberListActivity) : Observer<DomainEntity.Member> {
    override fun onChanged(t: DomainEntity.Member) {
        MemberProfileActivity.launch(activity, t)
    }
}
