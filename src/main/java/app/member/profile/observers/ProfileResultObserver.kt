/*
 * Observer for the member removal outcome: each result goes to the profile activity's
 * parseResultWithProgress together with a RemoveMemberFinishAction that finishes the activity.
 */
package app.member.profile.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity

class ProfileResultObserver(val activity : MemberProfileActivity): Observer<ResultWrapper<Unit>> {
    override fun onChanged(t: ResultWrapper<Unit>) {
        activity.parseResultWithProgress(
            t, RemoveMemberFinishAction(this))
    }
}
