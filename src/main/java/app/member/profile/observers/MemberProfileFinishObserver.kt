/*
 * Lifecycle observer that finishes the member profile activity whenever its event fires, ignoring
 * the value.
 */
package app.member.profile.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity

class MemberProfileFinishObserver(private val activity : MemberProfileActivity): Observer<Unit> {
    override fun onChanged(t: Unit?) {
        activity.finish()
    }
}
