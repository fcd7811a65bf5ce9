/*
 * On a Unit event, closes the invite activity with RESULT_CANCELED.
 */
package app.ui.member.invite.observers

import android.app.Activity
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.invite.InviteMemberActivity

class InviteFinishObserver(
    private val activity: InviteMemberActivity
) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        // The result is set before finish so that the caller receives the cancel code.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

}
