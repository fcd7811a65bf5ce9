package app.member.list.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.member.member_list.MemberListActivity

/**
 * Pushes each emitted member list into the member list adapter.
 */
class MemberListSubmitObserver (private val activity : MemberListActivity) : Observer<List<DomainEntity.Member>>{
    override fun onChanged(t: List<DomainEntity.Member>?) {
        // A null emission is passed to submitList unchanged.
        activity.adapter.submitList(t)
    }
}
