/*
 * Observer that hands each role update result to the activity's parseResultWithProgress, with a
 * RoleReadyLambda that captures both this observer and that result.
 */
package app.member.role.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.member.role_management.RoleUpdateActivity

class RoleUpdateObserver(val activity: RoleUpdateActivity)
    : Observer<ResultWrapper<Int>> {

    override fun onChanged(t: ResultWrapper<Int>) {
        activity.parseResultWithProgress(t, RoleReadyLambda(this, t))
    }
}
