/*
 * Function object that, when invoked, fires the member list view model's account-owner click event
 * so that observers of that event can react to the tap.
 */
package app.member.list.observers

import com.dratano.babymonitor.ui.member.member_list.MemberListViewModel

class AccountOwnerClickAction(
    private val viewModel : MemberListViewModel,
    list : List<*>,
    otherList : List<*>) : () -> Unit {
    override fun invoke() {
        viewModel.onAccountOwnerClickedEvent.call()
    }
}
