/*
 * Click handler tied to one member: invoking it posts that member as the value of the view model's
 * member-click event, so observers receive the exact member that was tapped.
 */
package app.member.list.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.member.member_list.MemberListViewModel

class MemberClickAction (
    private val viewModel : MemberListViewModel,
    private val member : DomainEntity.Member) : () -> Unit {
    override fun invoke() {
        viewModel.onMemberClickedEvent.value = member
    }
}
