/*
 * On any change, this starts MemberIntroActivity from the dashboard. The request code is -1, so
 * Android returns no result and the launch acts like startActivity.
 */
package app.dashboard.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.member.intro.MemberIntroActivity

class MemberIntroLaunchObserver<T>(
    private val activity: DashboardActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        val intent = Intent(activity, MemberIntroActivity::class.java)
        activity.startActivityForResult(
            intent, -1, null
        )
    }
}
