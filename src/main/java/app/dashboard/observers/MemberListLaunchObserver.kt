/*
 * Any change of the observed value opens MemberListActivity, and the value itself is ignored. The
 * request code -1 is negative, so Android sends no result back and the call behaves like
 * startActivity.
 */
package app.dashboard.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.member.member_list.MemberListActivity

class MemberListLaunchObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        val intent = Intent(activity, MemberListActivity::class.java)
        activity.startActivityForResult(
            intent, -1, null
        )
    }
}
