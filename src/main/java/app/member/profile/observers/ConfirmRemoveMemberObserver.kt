/*
 * When its event fires, builds a confirm-removal dialog whose confirm action is a
 * RemoveMemberAction holding this observer, and shows it over the profile activity.
 */
package app.member.profile.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity
import com.dratano.babymonitor.utils.DialogUtils

/**
 * The activity property is public because RemoveMemberAction reaches the profile view model
 * through it.
 */
class ConfirmRemoveMemberObserver(val activity : MemberProfileActivity): Observer<Unit> {
    override fun onChanged(t: Unit?) {
        val deleteDialog = DialogUtils.getConfirmRemoveMemberDialog(
            activity,
            RemoveMemberAction(this)
        )
        // The profile activity's className is used as the fragment tag for the dialog.
        deleteDialog.show(activity.supportFragmentManager, MemberProfileActivity.className)
    }
}
