/*
 * Dialog confirm callback that asks the profile view model to remove the member, reaching it
 * through the owning observer's activity.
 */
package app.member.profile.observers

class RemoveMemberAction (private val outer : ConfirmRemoveMemberObserver): () -> Unit {
    override fun invoke() {
        outer.activity.viewModel.removeMember()
    }
}
