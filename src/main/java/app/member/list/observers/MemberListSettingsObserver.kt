/*
 * Lifecycle observer that opens the user settings screen from the member list whenever its event
 * fires; the emitted value is not used.
 */
package app.member.list.observers

import android.content.Intent
import com.dratano.babymonitor.ui.member.member_list.MemberListActivity
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity
import androidx.lifecycle.Observer

class MemberListSettingsObserver(private val activity : MemberListActivity) : Observer<Unit> {
    override fun onChanged(t: Unit?) {
        // show settings screen
        Intent(activity, UserSettingsActivity::class.java).also {
            activity.apply {
                // Because the request code is negative, Android delivers no result for this
                // launch, so it behaves like a plain start of the settings activity.
                startActivityForResult(it, -1, null)
            }
        }
    }
}
