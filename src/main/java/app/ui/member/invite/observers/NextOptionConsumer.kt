/*
 * Takes a pair of lists and hands them, with the email fixed at construction, to the view model's
 * chooseNextOption.
 */
package app.ui.member.invite.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.member.invite.InviteMemberViewModel
import io.reactivex.functions.Consumer

class NextOptionConsumer(
    private val viewModel: InviteMemberViewModel,
    private val email: String
) : Consumer<Pair<*, *>> {
    /**
     * The first list must hold members and the second cameras; generics are erased, so these casts
     * do not check element types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Pair<*, *>) {
        viewModel.chooseNextOption(
            email,
            t.first as List<DomainEntity.Member>,
            t.second as List<DeviceEntity.DeviceCamera>
        )
    }
}
