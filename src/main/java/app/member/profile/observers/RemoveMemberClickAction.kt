/*
 * Function object that fires the profile view model's remove-member click event when invoked.
 */
package app.member.profile.observers

import com.dratano.babymonitor.ui.member.profile.MemberProfileViewModel

class RemoveMemberClickAction
    (private val viewModel : MemberProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRemoveMemberClickedEvent.call()
    }
}
