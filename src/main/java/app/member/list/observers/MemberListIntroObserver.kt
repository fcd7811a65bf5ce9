/*
 * Lifecycle observer that opens the member intro screen from the member list each time its event
 * fires; the emitted value is ignored.
 */
package app.member.list.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.intro.MemberIntroActivity
import com.dratano.babymonitor.ui.member.member_list.MemberListActivity

class MemberListIntroObserver(private val activity : MemberListActivity) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        Intent(activity, MemberIntroActivity::class.java).also {
            activity.apply {
                // Android treats a negative request code such as -1 as a request for no result, so
                // nothing comes back to onActivityResult.
                startActivityForResult(it, -1, null)
            }
        }
    }
}
