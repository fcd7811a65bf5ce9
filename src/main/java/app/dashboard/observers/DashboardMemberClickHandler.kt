/*
 * Routes a dashboard member click to one of three DashboardViewModel events, chosen by the branch
 * code given at construction: 0 add teammates, 1 myself, 2 add member.
 */
package app.dashboard.observers

import com.dratano.babymonitor.ui.dashboard.DashboardViewModel

class DashboardMemberClickHandler(private val branch: Int, private val owner: DashboardViewModel) :
    Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> owner.onAddTeammatesClick.call()
            1 -> owner.onMyselfMemberClick.call()
            2 -> owner.onAddMemberClick.call()
            else -> throw NullPointerException()
        }
    }
}
