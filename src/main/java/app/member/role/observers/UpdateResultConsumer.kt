/*
 * RxJava success consumer that converts an update-member response into a ResultWrapper posted on
 * the view model's role-updated event, logging only successful updates.
 */
package app.member.role.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel
import io.reactivex.functions.Consumer

class UpdateResultConsumer(private val viewModel: RoleSelectionViewModel)
    : Consumer<DomainEntity.ResponseMessage> {
    override fun accept(t: DomainEntity.ResponseMessage) {
        // When messageCode equals ResponseCode.SUCCESS.code the role update is logged and success
        // carries the selected role's id; any other code posts an error with that code and -1.
        if (t.messageCode == ResponseCode.SUCCESS.code) {
            viewModel.logUpdateMemberRole()
            viewModel.onRoleUpdatedEvent.value = ResultWrapper.success(viewModel.selectedRole.id)
        } else {
            viewModel.onRoleUpdatedEvent.value = ResultWrapper.error(t.messageCode, -1)
        }
    }
}
