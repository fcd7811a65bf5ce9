/*
 * Maps a selected member to its entry in the captured member list and reports that entry, together
 * with the view model's cameras, to onMemberClick.
 */
package app.dashboard.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.dashboard.DashboardViewModel

class MemberSelectedAction(
    private val viewModel: DashboardViewModel,
    private val members: List<DomainEntity.Member>
) : (DomainEntity.Member) -> Unit {
    override fun invoke(member: DomainEntity.Member) {
        // Matching uses userId alone, the first match wins, and nothing happens when there is no
        // match. For example, a selected member with userId u1 passes on the list's own u1
        // instance.
        members.firstOrNull { it.userId == member.userId }?.let { viewModel.onMemberClick(it, viewModel.cameras) }
    }
}
