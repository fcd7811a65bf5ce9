/*
 * When a member entity is emitted, opens that member's profile screen from the invite activity;
 * this observer does not finish the invite activity.
 */
package app.ui.member.invite.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.member.invite.InviteMemberActivity
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity

class MemberProfileObserver(
    private val activity: InviteMemberActivity
) : Observer<DomainEntity.Member> {

    override fun onChanged(t: DomainEntity.Member) {
        MemberProfileActivity.launch(activity, t)
    }

}
