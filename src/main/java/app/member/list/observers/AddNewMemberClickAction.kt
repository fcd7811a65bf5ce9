/*
 * Function object that, when invoked, fires the member list view model's add-new-member click
 * event so that observers of that event can react.
 */
package app.member.list.observers

import com.dratano.babymonitor.ui.member.member_list.MemberListViewModel

class AddNewMemberClickAction(
    private val viewModel: MemberListViewModel,
    list: List<*>,
    otherList: List<*>) : () -> Unit {
    override fun invoke() {
        viewModel.onAddNewMemberClickedEvent.call()
    }
}
