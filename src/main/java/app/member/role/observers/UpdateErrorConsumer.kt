/*
 * RxJava error consumer that wraps any Throwable it receives in a failure result and posts it on
 * the view model's role-updated event.
 */
package app.member.role.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel
import io.reactivex.functions.Consumer

class UpdateErrorConsumer(private val viewModel: RoleSelectionViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.onRoleUpdatedEvent.value = ResultWrapper.failure(t)
    }
}
