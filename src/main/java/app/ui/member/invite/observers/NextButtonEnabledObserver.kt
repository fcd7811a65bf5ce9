/*
 * Applies each emitted Boolean to the next button's background through the setValidBackground
 * extension, reaching the button via the activity's binding.
 */
package app.ui.member.invite.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setValidBackground
import com.dratano.babymonitor.ui.member.invite.InviteMemberActivity

class NextButtonEnabledObserver(
    private val activity: InviteMemberActivity
) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        activity.binding.nextButton.setValidBackground(t)
    }

}
