/*
 * RxJava mapping step that turns a resolved user into an update-member request, taking the use
 * case from the view model's membersUseCase and executing it with parameters drawn from the user
 * and view model.
 */
package app.member.role.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel
import com.dratano.babymonitor.utils.getUpdateMemberParam
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The message string is fixed when the function is built and is reused for every user it maps.
 */
class UpdateMemberFunction(private val viewModel: RoleSelectionViewModel,
                           private val message: String) : Function<DomainEntity.User, Single<DomainEntity.ResponseMessage>> {
    /**
     * The parameters are the user's djdUserId, the member email from roleSelectionInfo, the view
     * model's deviceToken, the result of createDeviceRoleUpdateParam and the message; the returned
     * Single is not subscribed here.
     */
    override fun apply(t: DomainEntity.User): Single<DomainEntity.ResponseMessage> {
        // update member role(s)
        return viewModel.membersUseCase.updateMember("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
            .execute(getUpdateMemberParam(t.djdUserId, viewModel.roleSelectionInfo.memberEmail, viewModel.deviceToken,
                viewModel.createDeviceRoleUpdateParam(), message
            ))
    }
}
