/*
 * Callback that ignores its argument and passes the captured wrapper's data, cast to Int?, to the
 * role update activity's onRoleReady.
 */
package app.member.role.observers

import com.dratano.babymonitor.ResultWrapper

class RoleReadyLambda(private val parent: RoleUpdateObserver, private val wrapper:
ResultWrapper<*>)
    : (Int?) -> Unit {
    override fun invoke(role: Int?) {
        parent.activity.onRoleReady(wrapper.data as Int?)
    }
}
