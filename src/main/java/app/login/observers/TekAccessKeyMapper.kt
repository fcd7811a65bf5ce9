/*
 * Rx mapping step that ignores the received member list and returns the view model's access key
 * result, so the key fetch follows the member list.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.MemberList
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Function

class TekAccessKeyMapper(private val viewModel: MainLoginViewModel): Function<MemberList, Any> {
    override fun apply(t: MemberList): Any {
        return viewModel.getTekAccessKey()
    }

}
