/*
 * Forwards each email-validity Boolean straight to the invite activity's setEmailValid, with no
 * filtering or debouncing.
 */
package app.ui.member.invite.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.invite.InviteMemberActivity

class EmailValidObserver(
    private val activity: InviteMemberActivity
) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        activity.setEmailValid(t)
    }

}
