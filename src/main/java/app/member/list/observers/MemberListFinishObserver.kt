/*
 * Lifecycle observer that closes the member list activity each time its observed event emits,
 * ignoring the emitted value.
 */
package app.member.list.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.member_list.MemberListActivity

class MemberListFinishObserver(private val activity : MemberListActivity) : Observer<Unit> {
    override fun onChanged(t: Unit?) {
        activity.finish()
    }
}
