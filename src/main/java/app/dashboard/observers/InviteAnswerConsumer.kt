/*
 * RxJava consumer for an invite answer. It first logs an info entry tagged member-management,
 * carrying the acceptance status converted to a boolean, and then reloads the dashboard from
 * remote. The value it receives is ignored.
 */
package app.dashboard.observers

import com.dratano.babymonitor.domain.convertToBoolean
import com.dratano.babymonitor.enums.InviteAcceptanceStatus
import com.dratano.babymonitor.logger.model.details.member_management.AcceptedInviteInfo
import com.dratano.babymonitor.ui.dashboard.DashboardViewModel
import io.reactivex.functions.Consumer

class InviteAnswerConsumer<T>(
    private val viewModel: DashboardViewModel,
    private val status: InviteAcceptanceStatus
) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.logger.i(
            "member-management",
            "Answer on invite",
            AcceptedInviteInfo(status.status.convertToBoolean())
        )

        viewModel.loadDashboardFromRemote()
    }
}
